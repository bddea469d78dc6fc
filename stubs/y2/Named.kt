// Facade for androidx.compose.ui.graphics' Color.White and RectangleShape under the renamer's names in package y2.
package y2

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object ThemeColors {
    @JvmField val White: Long = r_2.e
}

object Shapes {
    @JvmField val Rectangle: Shape = RectangleShape
}
