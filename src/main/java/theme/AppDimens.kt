package theme

import androidx.compose.runtime.Composer

/** Dimensions the screens read in composer form. */
object AppDimens {
    /** The bottom bar's height in dp: a material bottom navigation's 56. */
    @JvmStatic
    fun bottomBarHeight(composer: Composer): Float = 56f
}
