// Facade for foundation-layout's Spacer, measure policies and Arrangement under the renamer's helper names in package layout.
package layout

object Spacers : g1.SpacerHelpers()
object BoxLayout : g1.BoxLayoutHelpers()
object BoxPolicies : g1.BoxLayoutHelpers()
object ColumnLayout : g1.ColumnLayoutHelpers()
object ColumnPolicies : g1.ColumnLayoutHelpers()
object Arrangements : g1.ArrangementHelpers()
object LayoutArrangement : g1.ArrangementHelpers()

/** ColumnScope's weight(weight), under the renamer's name ColumnLayoutScope. */
object ColumnLayoutScope {
    @JvmStatic
    fun weight(modifier: androidx.compose.ui.Modifier, weight: Float): androidx.compose.ui.Modifier = g1.ColumnWeight.weight(modifier, weight)
}

/** Row's measure policy under the renamer's name RowPolicies. */
object RowPolicies {
    @JvmStatic
    fun rowMeasurePolicy(
        horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
        verticalAlignment: androidx.compose.ui.Alignment.Vertical,
        composer: androidx.compose.runtime.Composer, changed: Int
    ): androidx.compose.ui.layout.MeasurePolicy = g1.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed)
}
