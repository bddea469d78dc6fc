/*
 * Checks which subclass ResultDetailFactory.createResultDetail builds for each draw type letter,
 * with or without a "_1" suffix. For any other letter it checks that the draw month picks the
 * extraordinary draw. It also checks how the next game is chosen: the first next-game entry with
 * the same type fills the item's detail, and the default ResultNextGame is used when no entry
 * matches.
 */
package lottery.results

import es.valrelor.juegosonce.mobile.features.feed.data.model.ResultProductApiModel
import es.valrelor.juegosonce.mobile.features.results.data.model.NextGamePrizeResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Which result a feed entry becomes: its draw type letter, and for the extraordinary draws the month. */
@RunWith(RobolectricTestRunner::class)
class ResultDetailFactoryTest {

    /**
     * The three maps are always empty here, and the pot defaults to empty. Only the type, date,
     * pot and next games change between cases.
     */
    private fun create(type: String, pot: String = "", date: String = "20261213", nextGames: List<NextGamePrizeResponse> = emptyList()) =
        ResultDetailFactory.createResultDetail(
            ResultProductApiModel(date, type, pot, "1", null), nextGames, emptyMap(), emptyMap(), emptyMap(),
        )

    @Test
    fun eachDrawTypeGivesItsGame() {
        assertTrue(create("V") is CuponazoResultsItem)
        assertTrue(create("V_1") is CuponazoResultsItem)
        assertTrue(create("N") is DailyCouponResult)
        assertTrue(create("N_1") is DailyCouponResult)
        assertTrue(create("U") is SuperOnceResult)
        assertTrue(create("J") is CalvoroResult)
        assertTrue(create("D") is SueldazoResult)
        assertTrue(create("D_1") is SueldazoResult)
        // Mi Día is the only type given a pot here, the "F…A…N…" form.
        assertTrue(create("Y", "F1503A1987N42") is MiDiaResult)
        assertTrue(create("P") is TriplexResult)
        // The game codes come from the factory, so "J" maps to "LT2" and "V" maps to "VIE".
        assertEquals("LT2", create("J").gameCode)
        assertEquals("VIE", create("V").gameCode)
    }

    @Test
    fun otherTypesAreExtraordinaryDrawsByTheirMonth() {
        // Type "X" dated in December or January gives a Christmas draw, and in March a Father's
        // Day draw.
        assertTrue(create("X", "12345678", "20261222") is ChristmasExtraResult)
        assertTrue(create("X", "12345678", "20260106") is ChristmasExtraResult)
        assertTrue(create("X", "12345678", "20260319") is DiaDelPadreResult)
        val summer = create("X", "12345678", "20260715")
        // A July date gives the plain extraordinary result, which is neither of the two
        // subclasses.
        assertTrue(summer is ExtraResultItem && summer !is ChristmasExtraResult && summer !is DiaDelPadreResult)
    }

    @Test
    fun theNextGameIsTheFirstOfTheSameType() {
        val nextGames = listOf(
            NextGamePrizeResponse("20261215", "U", "Bote", "1.000.000", "2", ""),
            NextGamePrizeResponse("20261218", "J", "Bote", "17.000.000", "3", ""),
            NextGamePrizeResponse("20261222", "J", "Bote", "19.000.000", "4", ""),
        )
        // There are two "J" entries. The first one in list order, dated 20261218, is used; the
        // later one is not.
        val calvoro = create("J", nextGames = nextGames)
        assertEquals("20261218", calvoro.detail.date)
        assertEquals("17.000.000", calvoro.detail.pot)
        assertEquals("3", calvoro.detail.numSequence)
        // a type without a next game keeps the empty one
        assertEquals(ResultNextGame(), create("P", nextGames = nextGames).detail)
    }
}
