/*
 * Forwards captured composable content to one of three hosts, picked by the id given at
 * construction. Id 0 uses CompatUtils.ComposableHost, 1 uses SheetContentHost.render, and any
 * other id uses SurfaceContentHost.render.
 */
package app.sheet;

import kotlin.Unit;
import app.util3.CompatUtils;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import surfaces.SurfaceContentHost;

public final class ScreenLambda implements Function2 {
    public final int $r8$classId;
    public final ComposableLambda $action;

    /**
     * The middle int is not stored; only i2 selects the host.
     */
    public ScreenLambda(ComposableLambda composableLambda, int i, int i2) {
        this.$r8$classId = i2;
        this.$action = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                CompatUtils.ComposableHost(this.$action, composer, ComposeUtils.keyOf(1));
                break;
            case 1:
                SheetContentHost.render(this.$action, composer, ComposeUtils.keyOf(1));
                break;
            default:
                // Only the surface host gets keyOf(7), and the other two get keyOf(1); in every
                // branch the Integer argument is only type-checked.
                SurfaceContentHost.render(this.$action, composer, ComposeUtils.keyOf(7));
                break;
        }
        return Unit.INSTANCE;
    }
}
