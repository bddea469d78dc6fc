// Facade for androidx.compose.ui.graphics' Color constants (packed values) under the renamer's name ColorValues.
package graphics

import androidx.compose.ui.graphics.Color

object ColorValues {
    @JvmField val white: Long = Color.White.value.toLong()
    @JvmField val unspecified: Long = Color.Unspecified.value.toLong()
}
