// Facade for foundation-layout's columnMeasurePolicy, a published-internal composable: called with the composer, as inlined Column code does.
package g1;

public final class v_2 {
    private v_2() {}

    public static androidx.compose.ui.layout.MeasurePolicy a(
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
