/*
 * Sets a shared boolean flow to false, waits 800 ms, then sets it back to true.
 */
package app.connectivity

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

class ToggleResetJob(private val state: MutableStateFlow<Boolean>, private val index: Int) {
    suspend fun toggle() {
        // The compareAndSet loop retries whenever another writer changes the value between the
        // read and the set.
        do {
            val current = state.value
        } while (!state.compareAndSet(current, false))
        delay(800L)

        do {
            val current2 = state.value
        } while (!state.compareAndSet(current2, true))
    }
}
