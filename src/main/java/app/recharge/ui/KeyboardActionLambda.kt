/*
 * Handles keyboard and focus events with a behaviour chosen by kind. Kinds 0, 1 and 3 to 6 always
 * clear focus, and kind 2 clears it only on false. Kind 7 moves focus with 6, and every other kind
 * inspects a key event for Tab.
 */
package app.recharge.ui

import android.view.KeyEvent

import focus.FocusController
import focus.InputActionHandler
import input.KeyEventWrapper
import focus.moveFocus
import input.nativeEvent
import kotlin.jvm.internal.Lambda

class KeyboardActionLambda(
    val focusController: FocusController,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> { focusController.clearFocus(); Unit }
            1 -> { focusController.clearFocus(); Unit }
            2 -> {
                // Here o must be a Boolean; true leaves focus untouched, and any other type
                // throws.
                if (!(o as Boolean)) focusController.clearFocus()
                Unit
            }
            3 -> { focusController.clearFocus(); Unit }
            4 -> { focusController.clearFocus(); Unit }
            5 -> { focusController.clearFocus(); Unit }
            6 -> { focusController.clearFocus(); Unit }
            7 -> {
                (focusController as InputActionHandler).moveFocus(6)
                Unit
            }
            else -> {
                // Only the Tab key is consumed
                val event = (o as KeyEventWrapper).nativeEvent
                if (event.keyCode == KeyEvent.KEYCODE_TAB) {
                    (focusController as InputActionHandler).moveFocus(1)
                    true
                } else {
                    false
                }
            }
        }
    }
}
