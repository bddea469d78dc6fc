// Facade for foundation-layout's rowMeasurePolicy, a published-internal composable: called with the composer, as inlined Row code does.
package g1;

public final class l1_2 {
    private l1_2() {}

    public static androidx.compose.ui.layout.MeasurePolicy a(
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            androidx.compose.ui.Alignment.Vertical verticalAlignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
