/*
 * Exercises ProductTimerViewModel over a fresh TimeProvider through the repository it exposes. The
 * timer starts at 540. When remainingTime is set and startTimer is called, the timer counts down
 * one per second and stops at zero. reset puts 540 back with no countdown running. Real sleeps
 * advance the timer, and idling the main looper brings the view model's value up to date with the
 * repository.
 */
package app.producttimer

import es.valrelor.juegosonce.mobile.features.productTimer.ProductTimerViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import time.TimeProvider

/** The reservation timer as the wiring builds it (provider 36, view model 22). */
@RunWith(RobolectricTestRunner::class)
class ProductTimerTest {

    @Test
    fun countsDownOncePerSecondAndResets() {
        val viewModel = ProductTimerViewModel(TimeProvider())
        val repository = viewModel.repository
        // The starting value before any booking sets a time.
        assertEquals(540, viewModel.timer.value)

        // the booking sets the time and starts the countdown twice in a row
        repository.remainingTime.value = 3
        repository.startTimer()
        // A second start right after the first must not double the rate. From 3, after 2.3 s two
        // ticks give 1, not 0.
        repository.startTimer()
        Thread.sleep(2300)
        ShadowLooper.idleMainLooper()
        assertEquals(1, repository.timer.value)
        assertEquals(1, viewModel.timer.value)

        // About 3.8 s in total: the count reaches 0 and does not go below it.
        Thread.sleep(1500)
        ShadowLooper.idleMainLooper()
        assertEquals(0, viewModel.timer.value)

        // the cart resets the repository of an expired product
        repository.reset()
        ShadowLooper.idleMainLooper()
        assertEquals(540, viewModel.timer.value)
        // Still 540 after 1.2 s, so reset left no countdown running.
        Thread.sleep(1200)
        assertEquals(540, repository.timer.value)
    }
}
