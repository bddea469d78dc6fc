package display

import android.util.DisplayMetrics

/** Whether the screen is small: under 360 dp wide at the given [density]. */
fun isSmallDisplay(metrics: DisplayMetrics, density: Float): Boolean =
    metrics.widthPixels / density < 360f
