// Facade for androidx.compose.material.Surface under the merged name app.widgets.ButtonRow that the root content calls.
package app.widgets

import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import r2.composeCall

object ButtonRow {
    /**
     * Surface(modifier, shape, color, contentColor, elevation, content) without border (dropped by the
     * shrinker); the default mask's bits: 0 modifier, 1 shape, 2 color, 3 contentColor, 5 elevation.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(
        modifier: Modifier?, shape: Shape?, color: Color, contentColor: Long, elevation: Float, content: Any,
        composer: Composer, changed: Int, default: Int
    ) {
        val block = content as @Composable () -> Unit
        composeCall(composer) {
            val surfaceColor = if (default and 0x4 != 0) androidx.compose.material.MaterialTheme.colors.surface else color
            Surface(
                modifier = if (default and 0x1 != 0 || modifier == null) Modifier else modifier,
                shape = if (default and 0x2 != 0 || shape == null) RectangleShape else shape,
                color = surfaceColor,
                contentColor = if (default and 0x8 != 0) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
                elevation = if (default and 0x20 != 0) Dp(0f) else Dp(elevation),
                content = block
            )
        }
    }
}
