/*
 * Turns a composer-style call, with packed colour values and a default mask, into a call of the
 * app's SystemUiEffect composable.
 */
package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import r2.composeCall

/**
 * The screens' system bar colours (app.home.ui.SystemUiEffect) in the composer form the
 * composable lambdas call: colours as packed values, the default mask's bits 0 status bar colour
 * (transparent), 1 navigation bar colour (white), 2 dark icons (false).
 */
object SystemUiEffect {
    @JvmStatic
    fun setBarColors(statusBarColor: Long, navBarColor: Long, darkIcons: Boolean, composer: Composer, changed: Int, default: Int) {
        composeCall(composer) {
            // Each set bit in default replaces its argument with that argument's default. For
            // example, default = 0x3 ignores both colours and uses transparent and white, while
            // darkIcons still comes from the caller.
            app.home.ui.SystemUiEffect(
                statusBarColor = if (default and 0x1 != 0) Color.Transparent else Color(statusBarColor.toULong()),
                navBarColor = if (default and 0x2 != 0) Color.White else Color(navBarColor.toULong()),
                darkIcons = if (default and 0x4 != 0) false else darkIcons,
            )
        }
    }
}
