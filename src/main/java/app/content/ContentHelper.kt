/*
 * Adapts the composer-form call of the not-available screen to its Compose function. It resolves
 * the default bits of the mask first, then, inside composeCall, picks the overload that matches.
 */
package app.content

import androidx.compose.runtime.Composer
import app.home.ui.AppNotAvailableScreen
import r2.composeCall

/**
 * The "app not available" screen (AppNotAvailableScreen of app/home/ui/ComposeScreens.kt) in the composer form that its
 * restart block (calvoro.ui2.ContentLambda kind 1) calls it by: the title, the description, the enabled flag; bit 0 of
 * [default] leaves the title at its default, bit 2 the enabled flag.
 */
object ContentHelper {
    @JvmStatic
    fun AppNotAvailableScreen(
        title: String?,
        description: String,
        enabled: Boolean,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val usedEnabled = if (default and 0x4 != 0) true else enabled
        composeCall(composer) {
            // With bit 0 set or no title, the title is left out so the screen's own default title
            // applies. For example, default = 5 (bits 0 and 2) takes both the default title and
            // enabled = true.
            if (default and 0x1 != 0 || title == null) {
                AppNotAvailableScreen(description = description, enabled = usedEnabled)
            } else {
                AppNotAvailableScreen(title, description, usedEnabled)
            }
        }
    }
}
