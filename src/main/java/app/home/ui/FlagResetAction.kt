package app.home.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs [onInvisible] only while [translucent] is set, clears the flag and sets
 * it again after [automaticallyPromote] milliseconds.
 */
internal class FlagResetAction(
    private val onInvisible: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val translucent: MutableState<Boolean>,
    private val automaticallyPromote: Long
) : () -> Unit {
    override fun invoke() {
        // onInvisible only runs on a true-to-false change, so repeated calls before the delay ends
        // do not run it again.
        if (translucent.value) {
            translucent.value = false
            onInvisible()
        }
        // Launched on every call, even when the flag was already clear, so each call schedules
        // another set to true.
        coroutineScope.launch(block = delayedFlagCoroutine(automaticallyPromote, translucent))
    }
}
