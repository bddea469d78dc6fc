/*
 * Checks how DailyCouponResult splits its pot into a winning number and a series, depending on a
 * leading marker. It tests both forms of the spoken text: the short one, and the detail one that
 * names the refund digits. It also shows that the logo URL depends on whether the draw date comes
 * before 2022-05-02.
 */
package lottery.results

import es.valrelor.juegosonce.mobile.features.feed.data.model.ResultProductApiModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** The daily coupon's pot cut into its winning number and series, as its result item reads it. */
class DailyCouponPotTest {

    /**
     * Builds an item of type "N_1" and returns its short text (detail set to false).
     */
    private fun spoken(pot: String, date: String = "20261213") =
        DailyCouponResult(ResultProductApiModel(date, "N_1", pot, "1", null), ResultNextGame(), true, true)
            .buildNumberText(false)

    @Test
    fun potIsNumberThenSeriesByItsPrefix() {
        // no prefix: five digits, then three of series (the stand-in's "<number>012" form)
        assertEquals("Número premiado: 12345. Serie: 012.", spoken("12345012"))
        // "N": a number without series
        assertEquals("Número premiado: 54321. Serie: .", spoken("N54321"))
        // An empty pot still produces the full sentence, with both parts empty.
        assertEquals("Número premiado: . Serie: .", spoken(""))
        // a leading marker, then the series after "S"
        assertEquals("Número premiado: 12345. Serie: 012.", spoken("X12345S012"))
        // A leading "S" counts as a marker like "X", so the number starts at index 1, and the
        // series follows the second "S".
        assertEquals("Número premiado: 12345. Serie: 012.", spoken("S12345S012"))
    }

    @Test
    fun detailFormNamesTheRefundDigitsAndLogoFollowsTheDrawDate() {
        // Pot "98765432" splits into number 98765 and series 432. The refund digits are the first
        // and last digits of the number, 9 and 5.
        val item = DailyCouponResult(ResultProductApiModel("20220501", "N", "98765432", "1", null), ResultNextGame(), true, true)
        assertEquals(
            "Número premiado: 98765. Reintegros en el primer y último número, 9 y 5. Serie 432.",
            item.buildNumberText(true)
        )
        // draws before 2022-05-02 keep the old logo
        assertEquals(ResultItem.logoUrl("N"), item.imageUrl)
        // On 2022-05-02 the date counts as new, so the logo is named after the full type "N_1".
        assertEquals("https://www1.lottery.example//app/logoN_1.png", DailyCouponResult(
            ResultProductApiModel("20220502", "N_1", "", "1", null), ResultNextGame(), true, true).imageUrl)
    }
}
