// Facade: input.KeyEventWrapper is Compose ui's KeyEvent (the value class over the platform key event) under the
// renamer's name; nativeEvent is its nativeKeyEvent.
package input

import androidx.compose.ui.input.key.KeyEvent

typealias KeyEventWrapper = KeyEvent

/** The platform key event this one wraps. */
val KeyEvent.nativeEvent: android.view.KeyEvent get() = nativeKeyEvent
