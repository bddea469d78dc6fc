// Facade for androidx.compose.foundation.shape's CircleShape and RoundedCornerShape under the renamer's name shape.Shapes.
package shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

object Shapes {
    @JvmField val circle: Shape = CircleShape

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) in dp with its default mask (o1.f_2.b). */
    @JvmStatic
    fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, default: Int): Shape =
        o1.f_2.b(topStart, topEnd, bottomEnd, bottomStart, default)

    /** RoundedCornerShape(percent). */
    @JvmStatic
    fun roundedPercent(percent: Int): Shape = RoundedCornerShape(percent)
}
