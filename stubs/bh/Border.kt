// Facade for androidx.compose.foundation.border(width, color, shape) under the shrinker's name bh.k_2.n (k_2.o, the brush form, takes BorderStroke's obfuscated members and is not served).
package bh

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object k_2 {
    @JvmStatic
    fun n(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(Dp(width), Color(color.toULong()), shape)
}
