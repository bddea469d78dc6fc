// Facade for foundation-layout's Box: a the content-less Box(modifier), d the box measure policy (a published-internal function).
package g1;

public final class p_2 {
    private p_2() {}

    /**
     * changed is dropped here, and the Box is emitted through BoxFacade with the composer alone.
     */
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        BoxFacade.box(modifier, composer);
    }

    public static androidx.compose.ui.layout.MeasurePolicy d(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
