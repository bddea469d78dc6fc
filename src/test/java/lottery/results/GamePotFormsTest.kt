/*
 * Checks how four result items parse their pots: Calvoro, Mi Día, Cuponazo and Sueldazo. Calvoro
 * reads five two-digit numbers, then suns after "E". The suns have two digits each, or one digit
 * each when the pot starts with "M". Mi Día reads fields marked by "F", "A" and "N". Cuponazo
 * splits its pot into a number and a series, depending on a marker. Sueldazo reads a leading
 * number and series, then one bet per "D" block. Each item gets a fixed draw date unless a test
 * passes another.
 */
package lottery.results

import es.valrelor.juegosonce.mobile.features.feed.data.model.ResultProductApiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The pots of Calvoro, Mi Día, Cuponazo and Sueldazo as their result items cut them. */
class GamePotFormsTest {

    private fun product(type: String, pot: String, date: String = "20261213") =
        ResultProductApiModel(date, type, pot, "1", null)

    @Test
    fun calvoroPotIsFiveNumbersThenTwoSuns() {
        // The pot "C0712233441E0309" is read as follows: after "C", the digits 07, 12, 23, 34 and
        // 41 are the numbers. After "E", the digits 03 and 09 are the suns.
        val item = CalvoroResult(product("J", "C0712233441E0309"), ResultNextGame(), true, true)
        assertEquals("Combinación ganadora. Números: 07, 12, 23, 34, 41. Soles: 03, 09", item.buildNumberText(false))
        // a pot opening with "M" gives its suns one digit each
        val single = CalvoroResult(product("J", "M0712233441E39"), ResultNextGame(), true, true)
        assertEquals("Combinación ganadora. Números: 07, 12, 23, 34, 41. Soles: 3, 9", single.buildNumberText(false))
        // an empty pot has nothing to read
        assertEquals("Combinación ganadora. Números: . Soles: ", CalvoroResult(product("J", ""), ResultNextGame(), true, true).buildNumberText(false))
    }

    @Test
    fun calvoroPotWithoutSunsKeepsItsNumbers() {
        // Without an "E" there are no suns, but the sentence still ends with the "Soles: " label.
        val item = CalvoroResult(product("J", "C0712233441"), ResultNextGame(), true, true)
        assertEquals("Combinación ganadora. Números: 07, 12, 23, 34, 41. Soles: ", item.buildNumberText(false))
    }

    @Test
    fun miDiaPotIsADateAndALuckyNumber() {
        // "F1503" gives 15 and 03, and month 03 also reads as "MAR". "A1987" gives 1987, and "N42"
        // gives 42. The asserts show which property holds each value.
        val item = MiDiaResult(product("Y", "F1503A1987N42"), ResultNextGame(), true, true)
        assertEquals("15", item.luckyDate)
        assertEquals("03", item.luckyMonth)
        assertEquals("MAR", item.luckyYear)
        assertEquals("1987", item.dayText)
        assertEquals("42", item.monthText)
    }

    @Test
    fun cuponazoPotIsNumberAndSeriesByItsMarker() {
        // plain: five digits then the series
        val plain = CuponazoResultsItem(product("V", "12345678"), ResultNextGame(), true, true)
        // With no marker, the first five characters are the number and the next three are the
        // series.
        assertEquals("12345" to "678", plain.mainNumbers to plain.bonusNumbers)
        // "S": the number after the first character, the series after the S
        val marked = CuponazoResultsItem(product("V", "X12345S067"), ResultNextGame(), true, true)
        // With "S", the number is taken from index 1, and the series comes after the "S".
        assertEquals("12345" to "067", marked.mainNumbers to marked.bonusNumbers)
        // "N": the number alone
        val number = CuponazoResultsItem(product("V", "N54321"), ResultNextGame(), true, true)
        // With "N", only the number is read, and the series stays empty.
        assertEquals("54321" to "", number.mainNumbers to number.bonusNumbers)
    }

    @Test
    fun sueldazoPotKeepsItsExtraBetsAfterD() {
        // The first eight characters give 12345 and 678. Each block after a "D" becomes one bet,
        // so "11111222" gives 11111 and 222, and "3333344" makes a second bet.
        val item = SueldazoResult(product("D", "12345678D11111222D3333344"), ResultNextGame(), true, true)
        assertEquals("12345", item.firstPart)
        assertEquals("678", item.secondPart)
        assertTrue(item.hasBets)
        assertEquals(2, item.bets.size)
        assertEquals("11111" to "222", item.bets[0].first to item.bets[0].second)
        // Without a "D", the head is read in the marker form, and no bets are recorded.
        val none = SueldazoResult(product("D", "X12345S678"), ResultNextGame(), true, true)
        assertEquals("12345" to "678", none.firstPart to none.secondPart)
        assertFalse(none.hasBets)
    }
}
