package calvoro.ui2

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
/* Left out of the build (another version's case 8: its only import):
import app.common.StateDisposableResult
*/
import logging.DebugLogger

/**
 * Updates the captured state from the incoming value; [kind] selects how.
 */
class StateSetterLambda(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Each cast must match the kind, or it throws ClassCastException.
     */
    override fun invoke(it: Any?): Any? {
        when (kind) {
            // Toggles the current value, which must already be a Boolean.
            4 -> { state.value = !((state.value as Boolean)) }
            0, 1, 2, 3 -> { state.value = it as Int }
            5, 7, 11 -> { state.value = it as Boolean }
            // Only a gain of focus clears the state; losing focus leaves it unchanged.
            6 -> { if ((it as FocusState).isFocused) state.value = false }
            /* Left out of the build (another version's case: a disposable effect's result over the state; constructed
               nowhere in the tree (the one construction, app/lottery/ticket/ScreenContentLambda, builds kind 10); names
               app.common.StateDisposableResult that stands nowhere in the tree):
            // Only this kind returns a value other than Unit.
            8 -> return StateDisposableResult(state, 14)
            */
            9 -> { DebugLogger.log("debugging, Personal area updateFocusId $it"); state.value = it as Int }
            10 -> { state.value = it as Bitmap }
            else -> { state.value = it as Float }
        }
        return Unit
    }
}
