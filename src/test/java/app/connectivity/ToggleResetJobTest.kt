/*
 * Runs one pulse on a state flow and samples it twice: 300 ms in, inside the drop, it reads false,
 * and once toggle returns it reads true again.
 */
package app.connectivity

import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The network-log and timeout flags' pulse that the connectivity handler starts on a session error or a timeout. */
class ToggleResetJobTest {

    @Test
    fun flagDropsForAboutEightHundredMillisThenComesBack() = runBlocking {
        val debugChucker = MutableStateFlow(true)
        // async starts toggle on runBlocking's single thread, where it runs as soon as the test
        // suspends in delay.
        val pulse = async { ToggleResetJob(debugChucker, 0).toggle() }

        delay(300)
        assertFalse(debugChucker.value)
        pulse.await()
        assertTrue(debugChucker.value)
    }
}
