// Facade: the renamer's names for Compose ui's accessibility manager (AccessibilityInfo), its
// Android implementation (internal in Compose ui: here the platform manager it wraps) and the
// platform's recommended-timeout call (API 29).
package app.accessibility

typealias AccessibilityInfo = androidx.compose.ui.platform.AccessibilityManager

class AndroidAccessibilityInfo(val manager: android.view.accessibility.AccessibilityManager) : AccessibilityInfo {
    override fun calculateRecommendedTimeoutMillis(
        originalTimeoutMillis: Long,
        containsIcons: Boolean,
        containsText: Boolean,
        containsControls: Boolean,
    ): Long {
        if (originalTimeoutMillis >= Int.MAX_VALUE) return originalTimeoutMillis
        var flags = 0
        if (containsIcons) flags = flags or 1
        if (containsText) flags = flags or 2
        if (containsControls) flags = flags or 4
        // This platform call is made at every API level here, while Compose ui's manager makes it
        // only from API 29 and falls back without it below that.
        val recommended = AccessibilityTimeouts.recommendedTimeout(manager, originalTimeoutMillis.toInt(), flags)
        return if (recommended == Int.MAX_VALUE) Long.MAX_VALUE else recommended.toLong()
    }
}

object AccessibilityTimeouts {
    fun recommendedTimeout(manager: android.view.accessibility.AccessibilityManager, originalTimeout: Int, flags: Int): Int =
        manager.getRecommendedTimeoutMillis(originalTimeout, flags)
}
