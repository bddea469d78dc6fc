/*
 * Refreshes the target color only when the gate allows it, after waiting 300 ms for flag 0 or 250
 * ms otherwise.
 */
package app.contacts

import app.graphics.ColorSpec
import app.sheet.ConsecutiveGamesState
import kotlinx.coroutines.delay

class ThrottledRefreshJob(private val gate: ConsecutiveGamesState, private val target: ColorSpec, private val flag: Int) {
    suspend fun refresh() {
        if (gate.canRefresh()) {
            delay(if (flag == 0) 300L else 250L)
            ColorSpec.refresh(target)
        }
    }
}
