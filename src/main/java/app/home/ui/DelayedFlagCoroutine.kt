package app.home.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits [delayMillis] and then sets [flag].
 */
internal fun delayedFlagCoroutine(
    delayMillis: Long,
    flag: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    delay(delayMillis)
    flag.value = true
}

/**
 * If [flag] is set, waits [delayMillis] and then clears it.
 */
internal fun resetFlagCoroutine(
    delayMillis: Long,
    flag: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    if (flag.value) {
        // The check happens once, before the delay; if the flag is cleared elsewhere meanwhile, it
        // is still written false afterwards.
        delay(delayMillis)
        flag.value = false
    }
}
