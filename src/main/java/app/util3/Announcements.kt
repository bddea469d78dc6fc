/*
 * Speaks a line through the platform accessibility manager and stops early when that service is
 * missing or switched off.
 */
package app.util3

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

/**
 * Has the screen reader (any enabled accessibility service) speak [text] now, without moving the
 * focus: an announcement event to the accessibility manager. Nothing is sent while no service is on.
 */
fun announceForAccessibility(context: Context, text: String) {
    val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return
    // This check is needed because the platform's sendAccessibilityEvent throws
    // IllegalStateException when accessibility is off.
    if (!manager.isEnabled) {
        return
    }
    val event = AccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
    event.text.add(text)
    manager.sendAccessibilityEvent(event)
}
