/*
 * Held as Float, not Dp, so each use must convert them.
 */
package app.home.ui

/** The bottom bar's icon sizes in dp: square icons of 24, the featured tab's wider one of 48. */
object BottomNavDimens {
    @JvmField val iconSize: Float = 24f
    @JvmField val wideIconWidth: Float = 48f
}
