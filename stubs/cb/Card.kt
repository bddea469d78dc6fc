// Facade for androidx.compose.material.Card under the shrinker's name cb.a_2.b.
package cb

import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import r2.composeCall

object a_2 {
    /**
     * Card(modifier, shape, backgroundColor, elevation, content) without contentColor and border (dropped by the
     * shrinker); the default mask's bits: 0 modifier, 1 shape, 2 backgroundColor, 5 elevation.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier?, shape: Shape?, backgroundColor: Long, elevation: Float, content: Any, composer: Composer, changed: Int, default: Int) {
        val block = content as @Composable () -> Unit
        composeCall(composer) {
            Card(
                modifier = if (default and 0x1 != 0 || modifier == null) Modifier else modifier,
                shape = if (default and 0x2 != 0 || shape == null) MaterialTheme.shapes.medium else shape,
                backgroundColor = if (default and 0x4 != 0) MaterialTheme.colors.surface else Color(backgroundColor.toULong()),
                elevation = if (default and 0x20 != 0) Dp(1f) else Dp(elevation),
                content = block
            )
        }
    }
}
