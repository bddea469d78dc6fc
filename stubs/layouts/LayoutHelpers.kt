// Facade for foundation-layout's Spacer, measure policies and Arrangement under the renamer's helper names in package layouts.
package layouts

object Spacers : g1.SpacerHelpers()
object BoxLayout : g1.BoxLayoutHelpers()
object ColumnLayout : g1.ColumnLayoutHelpers()
object Arrangements : g1.ArrangementHelpers()

/** rowMeasurePolicy(horizontalArrangement, verticalAlignment), under the renamer's name RowLayout. */
object RowLayout {
    @JvmStatic
    fun measurePolicy(
        horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
        verticalAlignment: androidx.compose.ui.Alignment.Vertical,
        composer: androidx.compose.runtime.Composer, changed: Int
    ): androidx.compose.ui.layout.MeasurePolicy = g1.l1_2.a(horizontalArrangement, verticalAlignment, composer, changed)
}
