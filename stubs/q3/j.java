// Facade for androidx.compose.ui.node.ComposeUiNode.Companion (published-internal): b Constructor, d SetModifier, f SetResolvedCompositionLocals, g SetMeasurePolicy, j SetCompositeKeyHash.
package q3;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class j {
    private j() {}

    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    public static final Function2 d = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 f = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 g = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 j = ComposeUiNode.Companion.getSetCompositeKeyHash();
}
