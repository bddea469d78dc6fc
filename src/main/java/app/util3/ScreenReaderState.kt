/*
 * Turns the accessibility manager's touch-exploration flag into a Compose State. The value is read
 * at first composition and then updated by a listener that stays registered while the caller is
 * composed.
 */
package app.util3

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * Whether a screen reader (touch exploration, as TalkBack turns it on) is running, kept up to date
 * while the caller is composed.
 */
@Composable
fun rememberScreenReaderState(context: Context): State<Boolean> {
    val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    val state = remember(manager) { mutableStateOf(manager.isEnabled && manager.isTouchExplorationEnabled) }
    DisposableEffect(manager) {
        // The listener reports only touch exploration, so each update is combined with isEnabled
        // again.
        val listener = AccessibilityManager.TouchExplorationStateChangeListener { enabled ->
            state.value = manager.isEnabled && enabled
        }
        manager.addTouchExplorationStateChangeListener(listener)
        // The listener is removed on dispose, so no updates reach a state that is no longer read.
        onDispose { manager.removeTouchExplorationStateChangeListener(listener) }
    }
    return state
}
