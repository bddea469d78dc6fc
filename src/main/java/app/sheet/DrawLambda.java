/*
 * Holds the arguments of one BorderDrawer.draw call so that the call is replayed each time a
 * composer invokes this function.
 */
package app.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class DrawLambda implements Function2 {
    public final ComposableLambda $content;
    public final int $containerColor;
    public final boolean $reverse;
    public final long $stroke;
    public final long $strokeColor;

    public DrawLambda(long j, long j2, boolean z, ComposableLambda composableLambda, int i) {
        this.$strokeColor = j;
        this.$stroke = j2;
        this.$reverse = z;
        this.$content = composableLambda;
        this.$containerColor = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The int kept in $containerColor serves as the call flags: its low bit is set before
        // keyOf, and the Integer argument passed in is only type-checked.
        int keyOf = ComposeUtils.keyOf(this.$containerColor | 1);
        BorderDrawer.draw(this.$strokeColor, this.$stroke, this.$reverse, this.$content, composer, keyOf);
        return Unit.INSTANCE;
    }
}
