package app.home.ui

import com.google.accompanist.systemuicontroller.SystemUiController
import kotlin.jvm.internal.Lambda

/**
 * Applies the status bar and navigation bar colors.
 */
class SystemBarsTint(
    @JvmField val controller: SystemUiController,
    val statusBarColor: y2.r_2,
    @JvmField val darkIcons: Boolean,
    val navigationBarColor: y2.r_2,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        controller.setStatusBarColor(statusBarColor, darkIcons)
        // The navigation bar always uses dark icons, whatever darkIcons holds; darkIcons affects
        // only the status bar.
        controller.setNavigationBarColor(navigationBarColor, darkIcons = true)
        return Unit
    }
}
