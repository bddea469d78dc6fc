// Facade for foundation-layout's measure policies and RowScopeInstance under their own names in package g1.
package g1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
    v_2.a(verticalArrangement, horizontalAlignment, composer, changed)

fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
    l1_2.a(horizontalArrangement, verticalAlignment, composer, changed)

/**
 * Unlike the library's object, this one is not itself a RowScope; only its INSTANCE field is.
 */
object RowScopeInstance {
    @JvmField val INSTANCE: RowScope = ScopeInstances.row()
}
