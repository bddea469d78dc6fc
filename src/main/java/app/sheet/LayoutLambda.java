/*
 * Captures every argument of one SheetScaffolds.scaffold call, including a modifier, content
 * slots, a box-content function, a boolean, a float and insets, and replays that call each time a
 * composer invokes it.
 */
package app.sheet;

import kotlin.Unit;
import functions.BoxContentFunction;
import kotlin.jvm.functions.Function2;
import layout.Insets;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class LayoutLambda implements Function2 {
    public final Modifier $modifier;
    public final Function2 $sheetContent;
    public final Function2 $footer;
    public final BoxContentFunction $scaffoldState;
    public final Function2 $leading;
    public final Function2 $trailing;
    public final boolean $enabled;
    public final float $sheetElevation;
    public final Insets $insets;
    public final int $tonalElevation$inlined;

    /**
     * The constructor stores its ten arguments in the same order that scaffold receives them, so
     * the field order matches the call's argument order.
     */
    public LayoutLambda(Modifier modifier, Function2 function2, Function2 function22, BoxContentFunction boxContentFunction, Function2 function23, Function2 function24, boolean z, float f, Insets insets, int i) {
        this.$modifier = modifier;
        this.$sheetContent = function2;
        this.$footer = function22;
        this.$scaffoldState = boxContentFunction;
        this.$leading = function23;
        this.$trailing = function24;
        this.$enabled = z;
        this.$sheetElevation = f;
        this.$insets = insets;
        this.$tonalElevation$inlined = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored int gets its low bit set before keyOf, and the Integer flags argument passed
        // in is only type-checked.
        int keyOf = ComposeUtils.keyOf(this.$tonalElevation$inlined | 1);
        SheetScaffolds.scaffold(this.$modifier, this.$sheetContent, this.$footer, this.$scaffoldState, this.$leading, this.$trailing, this.$enabled, this.$sheetElevation, this.$insets, composer, keyOf);
        return Unit.INSTANCE;
    }
}
