/*
 * A suspending block that, only when enabled, writes two values into their states, waits 500 ms
 * and then requests focus.
 */
package calvoro.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * When [enabled], stores both values in their states and requests focus after a short delay.
 */
class ResultTimerCoroutine(
    private val enabled: Boolean,
    private val firstValue: Int,
    private val secondValue: Int,
    private val focusRequester: FocusRequester,
    private val firstState: MutableState<Int>,
    private val secondState: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When disabled, the block returns at once and changes nothing.
        if (enabled) {
            firstState.value = firstValue
            secondState.value = secondValue
            // Both states are set before the wait. If the scope is cancelled during delay, delay
            // throws and requestFocus is never reached.
            delay(500L)
            focusRequester.requestFocus()
        }
    }
}
