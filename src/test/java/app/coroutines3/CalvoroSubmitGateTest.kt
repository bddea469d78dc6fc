/*
 * Feeds hand-built Calvoro combinations to AnchorLinkHelperV2.submit and records which of its two
 * callbacks ran. A cell carries an ERROR status only when it is given a StatusType, and only the
 * first number of a combination can carry one. submit turns the success callback into the marker
 * valid and the failure callback into its message, so each test compares a single string.
 */
package app.coroutines3

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.betting.BetVariant
import app.betting.CombinationBet
import app.combination.Combination
import app.combination.NumberCombination
import app.combination.StatusType
import combination.CombinationStatus
import combination.CombinationType
import es.valrelor.juegosonce.mobile.R
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Calvoro bet goes on only when every combination has at least five numbers and two suns and no
 * cell is in error; otherwise the message of the last problem found is shown.
 */
@RunWith(RobolectricTestRunner::class)
class CalvoroSubmitGateTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun cell(n: String, type: CombinationType, error: StatusType? = null) =
        NumberCombination(
            n, type, mutableStateOf(if (error == null) CombinationStatus.NORMAL else CombinationStatus.ERROR), error
        )

    /**
     * Numbers and suns are labelled 1 upward, so no value repeats by content; a repeat shows only
     * through the error status on the first number.
     */
    private fun combination(numbers: Int, suns: Int, error: StatusType? = null) = Combination(
        persistentListOf(*Array(numbers) { cell("${it + 1}", CombinationType.NUMBER, if (it == 0) error else null) }),
        persistentListOf(*Array(suns) { cell("${it + 1}", CombinationType.SUN) })
    )

    /**
     * outcome stays null if neither callback runs, and no assertion here accepts null.
     */
    private fun submit(vararg combinations: Combination): String? {
        var outcome: String? = null
        AnchorLinkHelperV2.submit(
            CombinationBet("LT2", 2.5f, emptyList<Any>(), combinations.toList(), BetVariant.SIMPLE, 0),
            { outcome = "valid" },
            { message -> outcome = message as String },
            context
        )
        return outcome
    }

    @Test
    fun completeCombinationsWithoutErrorsGoOn() {
        assertEquals("valid", submit(combination(5, 2), combination(6, 2)))
    }

    @Test
    fun noCombinationAtAllIsRefusedWithoutMessage() {
        // An empty list fails through the message callback with an empty message, not through
        // success.
        assertEquals("", submit())
    }

    @Test
    fun theLastProblemFoundGivesTheMessage() {
        val wrong = context.getString(R.string.lottery_calvoro_alert_invalidCombination_wrongValues)
        val repeated = context.getString(R.string.lottery_calvoro_alert_invalidCombination_repeatedNumbers)
        // too few numbers or suns
        assertEquals(wrong, submit(combination(4, 2)))
        assertEquals(wrong, submit(combination(5, 1)))
        // a repeated number in a complete combination
        assertEquals(repeated, submit(combination(5, 2, StatusType.REPEATED)))
        // a repeated number first, a short combination after: the short one wins
        assertEquals(wrong, submit(combination(5, 2, StatusType.REPEATED), combination(3, 2)))
        // and the other way round
        assertEquals(repeated, submit(combination(3, 2), combination(5, 2, StatusType.REPEATED)))
    }
}
