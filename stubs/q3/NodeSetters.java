// Facade for androidx.compose.ui.node.ComposeUiNode.Companion's factory and setters (published-internal) under the renamer's name NodeSetters.
package q3;

@SuppressWarnings("rawtypes")
public final class NodeSetters {
    private NodeSetters() {}

    public static final kotlin.jvm.functions.Function0 Constructor = j.b;
    public static final kotlin.jvm.functions.Function0 constructor = j.b;
    public static final kotlin.jvm.functions.Function2 SetModifier = j.d;
    public static final kotlin.jvm.functions.Function2 setModifier = j.d;
    public static final kotlin.jvm.functions.Function2 SetLocals = j.f;
    public static final kotlin.jvm.functions.Function2 setLocals = j.f;
    public static final kotlin.jvm.functions.Function2 setLocalMap = j.f;
    public static final kotlin.jvm.functions.Function2 SetMeasurePolicy = j.g;
    public static final kotlin.jvm.functions.Function2 setMeasurePolicy = j.g;
    public static final kotlin.jvm.functions.Function2 SetKeyHash = j.j;
    public static final kotlin.jvm.functions.Function2 setKeyHash = j.j;
    public static final kotlin.jvm.functions.Function2 setCompositeKeyHash = j.j;
}
