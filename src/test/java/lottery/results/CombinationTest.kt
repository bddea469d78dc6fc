/*
 * Checks how Combination splits one block of a pot into its first part (the number) and its second
 * part (the series). It covers plain blocks, short blocks and blocks led by a marker letter.
 */
package lottery.results

import org.junit.Assert.assertEquals
import org.junit.Test

/** One 8-character block of a pot (the bets after "D", the numbers after "J"): number and series. */
class CombinationTest {

    /**
     * Converts the Combination to a Pair, so one assertEquals compares both parts.
     */
    private fun parts(block: String) = Combination(block).let { it.first to it.second }

    @Test
    fun plainBlockIsFiveDigitNumberAndThreeDigitSeries() {
        assertEquals("12345" to "678", parts("12345678"))
        // a short last block keeps what it has
        assertEquals("1234" to "", parts("1234"))
        // Seven characters give the five-digit number but an empty series, not "67", so a partial
        // series is dropped.
        assertEquals("12345" to "", parts("1234567"))
        assertEquals("" to "", parts(""))
    }

    @Test
    fun markedBlocksStartAfterTheirLetter() {
        // "S": number from index 1, series after the "S" up to index 10
        assertEquals("12345" to "678", parts("X12345S678"))
        // "X12345S67" ends before index 10, so its series is empty.
        assertEquals("12345" to "", parts("X12345S67"))
        // "N": a number without series
        assertEquals("23456" to "", parts("N23456789"))
    }

    @Test(expected = StringIndexOutOfBoundsException::class)
    fun markedBlockShorterThanSixThrows() {
        // With only four characters, a block starting with "N" cannot supply its five-digit
        // number, and reading it throws.
        Combination("N123")
    }
}
