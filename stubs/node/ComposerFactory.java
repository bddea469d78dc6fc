// Facade for androidx.compose.ui.node.ComposeUiNode.Companion's factory and setters (published-internal) under the renamer's name ComposerFactory.
package node;

@SuppressWarnings("rawtypes")
public final class ComposerFactory {
    private ComposerFactory() {}

    public static final kotlin.jvm.functions.Function0 nodeFactory = q3.j.b;
    public static final kotlin.jvm.functions.Function2 setModifier = q3.j.d;
    public static final kotlin.jvm.functions.Function2 setLocals = q3.j.f;
    public static final kotlin.jvm.functions.Function2 setMeasurePolicy = q3.j.g;
    public static final kotlin.jvm.functions.Function2 setCompositeKeyHash = q3.j.j;
}
