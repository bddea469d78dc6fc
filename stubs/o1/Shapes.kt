// Facade for androidx.compose.foundation.shape (CircleShape, RoundedCornerShape) under the shrinker's package o1.
package o1

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

typealias e_2 = RoundedCornerShape

object f_2 {
    /** CircleShape. */
    @JvmField val a: RoundedCornerShape = CircleShape

    /** RoundedCornerShape(size). */
    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

    /** RoundedCornerShape(percent). */
    @JvmStatic
    fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) with its default mask (bits in that order, default 0). */
    @JvmStatic
    fun b(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, default: Int): RoundedCornerShape =
        RoundedCornerShape(
            topStart = if (default and 1 != 0) Dp(0f) else Dp(topStart),
            topEnd = if (default and 2 != 0) Dp(0f) else Dp(topEnd),
            bottomEnd = if (default and 4 != 0) Dp(0f) else Dp(bottomEnd),
            bottomStart = if (default and 8 != 0) Dp(0f) else Dp(bottomStart)
        )
}
