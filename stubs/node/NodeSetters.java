// Facade for androidx.compose.ui.node.ComposeUiNode.Companion's factory and setters (published-internal) under the renamer's name NodeSetters.
package node;

@SuppressWarnings("rawtypes")
public final class NodeSetters {
    private NodeSetters() {}

    public static final kotlin.jvm.functions.Function0 Constructor = q3.j.b;
    public static final kotlin.jvm.functions.Function0 constructor = q3.j.b;
    public static final kotlin.jvm.functions.Function2 SetModifier = q3.j.d;
    public static final kotlin.jvm.functions.Function2 setModifier = q3.j.d;
    public static final kotlin.jvm.functions.Function2 SetLocals = q3.j.f;
    public static final kotlin.jvm.functions.Function2 setLocals = q3.j.f;
    public static final kotlin.jvm.functions.Function2 setLocalMap = q3.j.f;
    public static final kotlin.jvm.functions.Function2 SetMeasurePolicy = q3.j.g;
    public static final kotlin.jvm.functions.Function2 setMeasurePolicy = q3.j.g;
    public static final kotlin.jvm.functions.Function2 SetKeyHash = q3.j.j;
    public static final kotlin.jvm.functions.Function2 setKeyHash = q3.j.j;
    public static final kotlin.jvm.functions.Function2 setCompositeKeyHash = q3.j.j;
}
