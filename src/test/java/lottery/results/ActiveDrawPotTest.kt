/*
 * Turns the pot string of Super and Triplex result items into lists. Super cuts it into two-digit
 * numbers, skipping a leading letter and dropping a trailing odd digit. Triplex takes three single
 * digits after any leading letter.
 */
package lottery.results

import es.valrelor.juegosonce.mobile.features.feed.data.model.ResultProductApiModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** The pots of the active draws as the result items cut them: Super's two-digit numbers, Triplex's three digits. */
class ActiveDrawPotTest {

    /**
     * Only the type and the pot vary. The date and the "3" stay fixed, and the last field is null.
     */
    private fun product(type: String, pot: String) = ResultProductApiModel("20261213", type, pot, "3", null)

    @Test
    fun superPotIsCutIntoTwoDigitNumbers() {
        // Forty digits give twenty two-digit numbers, from "01" up to "75".
        val pot = "0105091217222630333841444952586163677075"
        val item = SuperOnceResult(product("U", pot), ResultNextGame(), true, true)
        assertEquals(20, item.numbers.size)
        assertEquals(listOf("01", "05", "09"), item.numbers.take(3))
        assertEquals("75", item.numbers.last())
        // a letter in front is skipped, a trailing odd digit is not a number
        assertEquals(listOf("01", "02"), SuperOnceResult(product("U", "S01023"), ResultNextGame(), true, true).numbers)
        // An empty pot gives an empty list and raises no error.
        assertEquals(emptyList<String>(), SuperOnceResult(product("U", ""), ResultNextGame(), true, true).numbers)
        assertEquals(true, item.isSpecialDraw())
    }

    @Test
    fun triplexPotIsItsThreeDigits() {
        val item = TriplexResult(product("P", "527"), ResultNextGame(), false, true)
        assertEquals(listOf("5", "2", "7"), item.digits)
        assertEquals("Número premiado: 527. Cifras: 5, 2, 7.", item.buildNumberText(false))
        // In "P0491" the "P" is skipped and the three digits 0, 4 and 9 are taken. The trailing
        // "1" is not read.
        assertEquals(listOf("0", "4", "9"), TriplexResult(product("P", "P0491"), ResultNextGame(), false, true).digits)
    }
}
