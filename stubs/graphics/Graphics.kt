// Facade for androidx.compose.ui.graphics (Color from an ARGB int, RectangleShape) under the renamer's name Graphics.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object Graphics {
    @JvmField val rectangleShape: Shape = RectangleShape

    /** Color(argb). */
    @JvmStatic
    fun color(argb: Int): Color = Color(argb)
}
