/*
 * Captures a modifier, two longs, a float and composable content, and renders them through
 * ListItem.render whenever a composer invokes this function.
 */
package app.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class FillLambda implements Function2 {
    public final float $clippingEnabled;
    public final long $color;
    public final Modifier $data;
    public final ComposableLambda $properties;
    public final long $shadowColor;

    /**
     * The trailing int is not stored; every invocation uses keyOf(28033) regardless of it.
     */
    public FillLambda(Modifier modifier, long j, long j2, float f, ComposableLambda composableLambda, int i) {
        this.$data = modifier;
        this.$color = j;
        this.$shadowColor = j2;
        this.$clippingEnabled = f;
        this.$properties = composableLambda;
    }

    /**
     * The Integer flags argument is only type-checked and then ignored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int keyOf = ComposeUtils.keyOf(28033);
        ListItem.render(this.$data, this.$color, this.$shadowColor, this.$clippingEnabled, this.$properties, composer, keyOf);
        return Unit.INSTANCE;
    }
}
