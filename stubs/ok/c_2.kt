// Facade for androidx.compose.ui.draw's shadow modifier under the shrinker's name ok.c_2 (t: Modifier.shadow).
package ok

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import r2.colorOf

/**
 * Only bit 1 of the default mask is read. clip and both colors are used as passed even where the
 * mask marks them as defaults, which the library's own call would replace with its default values.
 */
object c_2 {
    /** modifier.shadow(elevation, shape, clip, ambientColor, spotColor); default-mask bit 1 leaves the shape rectangular. */
    @JvmStatic
    fun t(modifier: Modifier, elevation: Float, shape: Shape?, clip: Boolean, ambientColor: Long, spotColor: Long, default: Int): Modifier =
        modifier.shadow(
            Dp(elevation),
            if (default and 2 != 0 || shape == null) RectangleShape else shape,
            clip,
            colorOf(ambientColor),
            colorOf(spotColor)
        )
}
