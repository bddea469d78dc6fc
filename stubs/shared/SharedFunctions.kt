// Facade for androidx.compose.material's Divider in composer form under the renamer's name shared.SharedFunctions.
package shared

import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import r2.colorOf
import r2.composeCall

object SharedFunctions {
    /** horizontalDivider(modifier, color, thickness, startIndent): default-mask bits 0 to 3 in that order. */
    @JvmStatic
    fun horizontalDivider(modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, default: Int) {
        composeCall(composer) {
            Divider(
                modifier = if (default and 1 != 0 || modifier == null) Modifier else modifier,
                color = if (default and 2 != 0) MaterialTheme.colors.onSurface.copy(alpha = 0.12f) else colorOf(color),
                thickness = if (default and 4 != 0) Dp(1f) else Dp(thickness),
                startIndent = if (default and 8 != 0) Dp(0f) else Dp(startIndent)
            )
        }
    }
}
