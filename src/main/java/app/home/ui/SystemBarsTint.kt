/*
 * When invoked, applies statusBarColor with the given darkIcons flag and navigationBarColor
 * through the SystemUiController.
 */
package app.home.ui

import com.google.accompanist.systemuicontroller.SystemUiController
import kotlin.jvm.internal.Lambda

/**
 * Applies the status bar and navigation bar colors.
 */
class SystemBarsTint(
    @JvmField val controller: SystemUiController,
    val statusBarColor: androidx.compose.ui.graphics.Color,
    @JvmField val darkIcons: Boolean,
    val navigationBarColor: androidx.compose.ui.graphics.Color,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        controller.setStatusBarColor(statusBarColor, darkIcons)
        // The navigation bar always requests dark icons, whatever darkIcons holds.
        controller.setNavigationBarColor(navigationBarColor, darkIcons = true)
        return Unit
    }
}
