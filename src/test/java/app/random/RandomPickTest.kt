/*
 * Checks generateRandomNumbers for 5 of 1-50 as NUMBER and 2 of 1-12 as SUN. Each of 200 draws
 * must give the requested count of distinct values, all in range, sorted ascending, and each cell
 * must be NORMAL with the requested type and no statusType.
 */
package app.random

import app.lottery.NumberType
import combination.CombinationStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Calvoro random pick: 5 different numbers of 1-50 and 2 different suns of 1-12, in order. */
@RunWith(RobolectricTestRunner::class)
class RandomPickTest {

    private fun check(count: Int, max: Int, type: NumberType) {
        // 200 draws, so a rare duplicate or out-of-range value has many chances to show up.
        repeat(200) {
            val cells = generateRandomNumbers(count, max, type)
            val values = cells.map { it.number.toInt() }
            // The set is as large as the count only when no value repeats.
            assertEquals(count, values.toSet().size)
            assertTrue(values.all { it in 1..max })
            assertEquals(values.sorted(), values)
            assertTrue(cells.all { it.type == type && it.status.value == CombinationStatus.NORMAL && it.statusType == null })
        }
    }

    @Test
    fun fiveNumbersAndTwoSuns() {
        check(5, 50, NumberType.NUMBER)
        check(2, 12, NumberType.SUN)
        // every value can come out: all twelve suns
        assertEquals((1..12).toList(), generateRandomNumbers(12, 12, NumberType.SUN).map { it.number.toInt() })
    }
}
