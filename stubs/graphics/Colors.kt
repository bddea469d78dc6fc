// Facade for androidx.compose.ui.graphics' Color constants (packed values) and RectangleShape under the renamer's names Colors and Shapes.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object Colors {
    @JvmField val white: Long = Color.White.value.toLong()
    @JvmField val black: Long = Color.Black.value.toLong()
    @JvmField val unspecified: Long = Color.Unspecified.value.toLong()
}

object Shapes {
    @JvmField val rectangle: Shape = RectangleShape
}
