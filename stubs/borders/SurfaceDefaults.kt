// Facade for androidx.compose.foundation's BorderStroke and androidx.compose.material's Surface (composer form)
// under the renamer's name borders.SurfaceDefaults.
package borders

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import r2.colorOf
import r2.composeCall

object SurfaceDefaults {
    /** BorderStroke(width.dp, color). */
    @JvmStatic
    fun borderStroke(color: Long, width: Int): BorderStroke = BorderStroke(width.dp, colorOf(color))

    /**
     * Surface(modifier, shape, color, content); default-mask bit 0 leaves the modifier out, bits 3 and 4 (content
     * colour and elevation) keep their defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun surface(modifier: Modifier?, shape: Shape, color: Color, contentColor: Int, content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int) {
        val block = content as @Composable () -> Unit
        composeCall(composer) {
            // The contentColor argument is ignored whatever the mask, and no border or elevation
            // is passed, so Material's defaults always apply here.
            Surface(
                modifier = if (default and 1 != 0 || modifier == null) Modifier else modifier,
                shape = shape,
                color = color,
                content = block
            )
        }
    }
}
