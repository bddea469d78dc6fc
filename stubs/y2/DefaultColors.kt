// Facade for androidx.compose.ui.graphics' Color.Unspecified under the renamer's name DefaultColors in package y2 (packed, as the composer-form code passes colours).
package y2

import androidx.compose.ui.graphics.Color

object DefaultColors {
    /** Color.Unspecified: the colour of an extra draw whose month has none of its own. */
    @JvmField val extraDefault: Long = Color.Unspecified.value.toLong()
}
