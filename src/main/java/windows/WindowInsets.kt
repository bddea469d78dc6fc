/*
 * Sets the status bar icon appearance through the AndroidX compat insets controller for the
 * window's decor view.
 */
package windows

import android.view.Window
import androidx.core.view.WindowCompat

/**
 * Sets whether the status bar draws dark icons (for a light background) on [window]; false gives
 * light icons.
 */
fun setLightStatusBars(window: Window, light: Boolean) {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
}
