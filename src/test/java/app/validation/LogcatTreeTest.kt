/*
 * Checks the debug log tree that forwards messages to Android's log, using Robolectric's ShadowLog
 * to read what was written. Messages go out under the caller's tag with a "<< " prefix, and their
 * priority is kept. Long messages are split first at line breaks and then into pieces of at most
 * 4000 characters. The shadow log is cleared before each test so only that test's lines are seen.
 */
package app.validation

import android.util.Log
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The debug log tree as the wiring builds it (service provider binding 0 over the log list of binding 1). */
@RunWith(RobolectricTestRunner::class)
class LogcatTreeTest {

    /**
     * The tree is given a synchronized list, so it can be written from more than one thread.
     */
    private val tree = LogcatTree(Collections.synchronizedList(ArrayList<String>()))

    @Before
    fun clearLog() {
        ShadowLog.clear()
    }

    @Test
    fun shortMessageIsLoggedWholeUnderTheMarkedTag() {
        tree.log("Api", Log.INFO, "hello")
        tree.log("Api", Log.ASSERT, "boom")

        // The tag the tree writes under is the given tag with "<< " in front.
        val logs = ShadowLog.getLogsForTag("<< Api")
        assertEquals(listOf("hello", "boom"), logs.map { it.msg })
        assertEquals(listOf(Log.INFO, Log.ASSERT), logs.map { it.type })
    }

    @Test
    fun longMessageIsSplitAtLineBreaksThenIntoChunksOf4000() {
        val first = "a".repeat(9000)
        val second = "b".repeat(10)
        tree.log("Big", Log.DEBUG, first + "\n" + second)

        val parts = ShadowLog.getLogsForTag("<< Big").map { it.msg }
        // 9000 characters split into 4000 + 4000 + 1000, then the 10-character second line goes on
        // its own; the newline itself is not written, as the join shows.
        assertEquals(listOf(4000, 4000, 1000, 10), parts.map { it.length })
        assertEquals(first + second, parts.joinToString(""))
    }
}
