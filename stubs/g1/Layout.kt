// Facade for androidx.compose.foundation.layout (Row, Column, Box, Spacer, Arrangement, scopes) under the shrinker's package g1.
package g1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import r2.composeCall

typealias s_2 = BoxScope
typealias n1_2 = RowScope
typealias e1_2 = PaddingValues
typealias g1_2 = PaddingValues
typealias w_2 = MeasurePolicy
typealias h_2 = Arrangement.Horizontal
typealias j = Arrangement.Vertical

/** a BoxWithConstraints (its propagateMinConstraints argument removed by the shrinker), d Spacer. */
object e_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier?, contentAlignment: Alignment?, content: Any, composer: Composer, changed: Int, default: Int) {
        val block = content as @Composable BoxWithConstraintsScope.() -> Unit
        composeCall(composer) {
            BoxWithConstraints(
                modifier = if (default and 1 != 0) Modifier else modifier!!,
                contentAlignment = if (default and 2 != 0) Alignment.TopStart else contentAlignment!!,
                content = block
            )
        }
    }

    @JvmStatic
    fun d(composer: Composer, modifier: Modifier) {
        composeCall(composer) { Spacer(modifier) }
    }
}

/** Arrangement's constants in declaration order, and i spacedBy. */
object k_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val h: Arrangement.HorizontalOrVertical = Arrangement.SpaceAround

    @JvmStatic
    fun i(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
}

/** RowScopeInstance. */
object o1_2 {
    @JvmField val a: RowScope = ScopeInstances.row()
}

/** ColumnScope (x_2.a, ColumnScope's weight under the same name, is not served: a type alias cannot hold it). */
typealias x_2 = ColumnScope

/** ColumnScope's weight, for the renamer's helper names. */
object ColumnWeight {
    @JvmStatic
    fun weight(modifier: Modifier, weight: Float): Modifier =
        with(ScopeInstances.column()) { modifier.weight(weight, true) }
}

/** The content-less Box(modifier), for p_2.a. */
object BoxFacade {
    @JvmStatic
    fun box(modifier: Modifier, composer: Composer) {
        composeCall(composer) { Box(modifier) }
    }
}
