/*
 * Checks the multiple-Calvoro view model: its initial sizes, how `validateSelections` marks each
 * number or sun against a maximum and against repeats, and how a new random sun is added.
 * `validateSelections` returns the cells in their original order with their text unchanged,
 * setting each cell's status to NORMAL or ERROR and its `statusType` to null, WRONG or REPEATED. A
 * value outside 1..max, or an empty one, is WRONG even when it is repeated; only repeats of a
 * valid value are REPEATED. The random-sun case drives `NewCombinationLambda` directly against a
 * view model whose suns are seeded in `uiState`.
 */
package calvoro

import androidx.compose.runtime.mutableStateOf
import app.combination.NumberCombination
import app.combination.StatusType
import combination.CombinationStatus
import combination.CombinationType
import es.valrelor.juegosonce.mobile.features.calvoro.ui.multiple.MultiCalvoroViewModel
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The multiple Calvoro bet: each number and sun checked against its range and the others. */
@RunWith(RobolectricTestRunner::class)
class MultiCalvoroValidationTest {
    /**
     * Every cell starts as NORMAL, so any ERROR afterwards comes from the validation.
     */
    private fun cell(n: String, type: CombinationType) = NumberCombination(n, type, mutableStateOf(CombinationStatus.NORMAL))

    @Test
    fun startsWithSixNumbersAndTwoSunsEmpty() {
        val state = MultiCalvoroViewModel().getUiState()
        assertEquals(6, state.numNumbers)
        assertEquals(2, state.numSuns)
        assertEquals(0, state.numbers.size)
    }

    @Test
    fun numbersOutOfRangeOrRepeatedAreMarked() {
        val vm = MultiCalvoroViewModel()
        // With a maximum of 50: 7 and 50 are valid, 51 is above the range, the empty cell is
        // wrong, both 12s are repeats, and both 60s are out of range.
        val checked = vm.validateSelections(
            persistentListOf(
                cell("7", CombinationType.NUMBER),
                cell("50", CombinationType.NUMBER),
                cell("51", CombinationType.NUMBER),
                cell("", CombinationType.NUMBER),
                cell("12", CombinationType.NUMBER),
                cell("12", CombinationType.NUMBER),
                cell("60", CombinationType.NUMBER),
                cell("60", CombinationType.NUMBER),
            ),
            50
        )
        assertEquals(listOf("7", "50", "51", "", "12", "12", "60", "60"), checked.map { it.number })
        assertEquals(
            listOf(
                CombinationStatus.NORMAL, CombinationStatus.NORMAL, CombinationStatus.ERROR, CombinationStatus.ERROR,
                CombinationStatus.ERROR, CombinationStatus.ERROR, CombinationStatus.ERROR, CombinationStatus.ERROR
            ),
            checked.map { it.status.value }
        )
        // A valid cell is left with no status type.
        assertNull(checked[0].statusType)
        assertEquals(StatusType.WRONG, checked[2].statusType)
        assertEquals(StatusType.WRONG, checked[3].statusType)
        // a repeated valid number is "repeated", a repeated number out of range stays "wrong"
        assertEquals(StatusType.REPEATED, checked[4].statusType)
        assertEquals(StatusType.WRONG, checked[6].statusType)
    }

    @Test
    fun aRandomSunIsAddedBesideAnEmptySunSlot() {
        val vm = MultiCalvoroViewModel()
        vm.uiState.value = vm.getUiState().copy(suns = persistentListOf(cell("3", CombinationType.SUN), cell("", CombinationType.SUN)))
        // A new sun is appended to the list, with the empty slot kept, so there are three suns
        // afterwards.
        calvoro.ui2.NewCombinationLambda(1, vm).invoke()
        val suns = vm.getUiState().suns
        assertEquals(3, suns.size)
        // The random sun lies in 1..12 and differs from the existing 3.
        assertTrue(suns[2].number.toInt() in 1..12 && suns[2].number != "3")
    }

    @Test
    fun sunsRangeOneToTwelve() {
        val vm = MultiCalvoroViewModel()
        // With a maximum of 12: 12 is valid, 13 and 0 are out of range, and the repeated 13 is
        // marked wrong rather than repeated.
        val checked = vm.validateSelections(
            persistentListOf(
                cell("12", CombinationType.SUN),
                cell("13", CombinationType.SUN),
                cell("0", CombinationType.SUN),
                cell("13", CombinationType.SUN),
            ),
            12
        )
        assertEquals(CombinationStatus.NORMAL, checked[0].status.value)
        assertEquals(StatusType.WRONG, checked[1].statusType)
        assertEquals(StatusType.WRONG, checked[2].statusType)
        assertEquals(StatusType.WRONG, checked[3].statusType)
    }
}
