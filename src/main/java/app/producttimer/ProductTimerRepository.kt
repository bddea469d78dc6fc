/*
 * Counts a cart reservation down once a second on a background scope and publishes the value as a
 * StateFlow. startTimer launches at most one ticking job, cancelTimer freezes the value where it
 * is, and reset freezes it at the full time.
 */
package app.producttimer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The reservation countdown of the products put in the cart, in seconds. The booking sets
 * remainingTime (540, nine minutes) and starts it; the cart reads 0 as expired and resets it.
 */
class ProductTimerRepository {

    /**
     * SupervisorJob keeps one failed countdown from cancelling the scope, so later starts can
     * still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private var job: Job? = null

    val remainingTime = MutableStateFlow(RESERVATION_SECONDS)

    val timer: StateFlow<Int> = remainingTime

    /**
     * Counts down one a second until 0. A countdown already running goes on alone, so calling it
     * twice does not make it run twice as fast.
     */
    fun startTimer() {
        if (job?.isActive == true) return
        job = scope.launch {
            // The value is checked before each wait, so a start at 0 ends at once; from 540 the
            // loop ticks 540 times, about nine minutes, and stops at 0.
            while (isActive && remainingTime.value > 0) {
                delay(1000)
                remainingTime.value = remainingTime.value - 1
            }
        }
    }

    fun cancelTimer() {
        job?.cancel()
        job = null
    }

    /** Stops the countdown and gives back the whole reservation time. */
    fun reset() {
        cancelTimer()
        remainingTime.value = RESERVATION_SECONDS
    }

    companion object {
        const val RESERVATION_SECONDS = 540
    }
}
