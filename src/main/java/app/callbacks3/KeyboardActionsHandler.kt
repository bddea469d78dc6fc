/*
 * Handles the keyboard Done action in one of two modes chosen by caseIndex, reading validState on
 * each call so that the current validity decides whether onDone runs.
 */
package app.callbacks3

import f2.e1_2
import p1.s0_2
import app.dispatch4.c2_2
import app.dispatch4.j1_2
import app.dispatch4.a
import w2.j
import w2.k_2
import f2.g
import w2.g

/**
 * Acción Done del teclado según el estado de validez del campo.
 */
class KeyboardActionsHandler(
    private val caseIndex: Int,
    private val focusManager: j,
    private val onDone: c2_2?,
    private val validState: e1_2<Boolean>,
) : (s0_2) -> Unit {

    override fun invoke(scope: s0_2) {
        when (caseIndex) {
            0 -> {
                if (!validState.value) {
                    (focusManager as k_2).g(4)
                } else {
                    (onDone as j1_2?)?.a()
                }
            }

            else -> {
                // Focus is cleared even when the field is invalid, and a null onDone skips the
                // callback.
                focusManager.clearFocus()
                if (validState.value) {
                    (onDone as j1_2?)?.a()
                }
            }
        }
    }
}
