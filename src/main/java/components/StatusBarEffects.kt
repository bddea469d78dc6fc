/*
 * Forwards the bar colour call unchanged to SystemUiEffect.setBarColors, so both names share the
 * same colours and default mask.
 */
package components

import androidx.compose.runtime.Composer

/** The system bar colours (SystemUiEffect) under the name the personal area calls them by. */
object StatusBarEffects {
    @JvmStatic
    fun setStatusBar(statusBarColor: Long, navBarColor: Long, darkIcons: Boolean, composer: Composer, changed: Int, default: Int) =
        SystemUiEffect.setBarColors(statusBarColor, navBarColor, darkIcons, composer, changed, default)
}
