// Facade for androidx.compose.ui.graphics (Color's constants and copy, RectangleShape) under the shrinker's package y2.
package y2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Color's constants as packed values (b Black and e White by their call sites; h Transparent and i Unspecified
 * as the last kept fields), and b(color, alpha), Color.copy(alpha). r_2 also names the boxed Color type in a
 * few casts, which this object does not serve.
 */
object r_2 {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val e: Long = Color.White.value.toLong()
    @JvmField val h: Long = Color.Transparent.value.toLong()
    @JvmField val i: Long = Color.Unspecified.value.toLong()

    @JvmStatic
    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

/** a: RectangleShape; d and c: Color(argb) (a long, an int), packed. */
object h0_2 {
    @JvmField val a: Shape = RectangleShape

    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()

    /** Color(argb) of a colour int, packed. */
    @JvmStatic
    fun c(argb: Int): Long = Color(argb).value.toLong()

    /**
     * m and n: Color(...) as the recharge sheet calls it, as a Color, with its argument lost in the
     * decompiled calls (the sheet's background, n, and the plain preset buttons' border and fill, m):
     * the sheet's white.
     */
    @JvmStatic
    fun m(): Color = Color.White

    /**
     * Like m, n never sees the colour it stands for and always gives White, where Color(...) would
     * give the colour passed to it.
     */
    @JvmStatic
    fun n(): Color = Color.White
}
