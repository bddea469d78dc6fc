/*
 * Keeps a Compose state with two lists of NumberCombination, numbers and suns, set up for counts
 * of 6 and 2. updateItemStatus picks the list by the item's type, copies it, sets one status and
 * publishes a new state. validateSelections builds fresh combinations, each NORMAL or an ERROR
 * with a WRONG or REPEATED reason, and returns them without writing the state.
 */
package es.valrelor.juegosonce.mobile.features.calvoro.ui.multiple

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.combination.CombinationType
import app.combination.InputError
import app.combination.ItemStatus
import app.combination.NumberCombination
import app.util3.isValidCount
import app.util3.isValidMonth
import calvoro.ui2.UiState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class MultiCalvoroViewModel :
    ViewModel() {

    @JvmField
    val uiState = mutableStateOf(
        UiState(
            numNumbers = 6,
            numSuns = 2,
            numbers = emptyList<NumberCombination>().toImmutableList(),
            suns = emptyList<NumberCombination>().toImmutableList()
        )
    )

    var currentInput: String = ""

    fun getUiState(): UiState = uiState.value

    // Updates status for item at index
    fun updateItemStatus(status: ItemStatus, index: Int, item: NumberCombination) {
        val tempList = ArrayList<NumberCombination>()
        if (item.type == CombinationType.NUMBER) {
            tempList.addAll(getUiState().numbers)
        } else {
            tempList.addAll(getUiState().suns)
        }
        // tempList holds the same NumberCombination objects as the current state, so this write
        // changes the status MutableState the old list also shows. The copy below only publishes a
        // new list instance. An index outside the chosen list throws IndexOutOfBoundsException.
        tempList[index].status.value = status
        uiState.value = if (item.type == CombinationType.NUMBER) {
            getUiState().copy(numbers = tempList.toImmutableList())
        } else {
            getUiState().copy(suns = tempList.toImmutableList())
        }
    }

    /**
     * Example with maxValue 50 and entries "7", "7", "60": each "7" is counted twice, so both are
     * flagged ERROR in the repeated branch. "60" is unique but outside 1..50, so it becomes ERROR
     * with WRONG.
     */
    fun validateSelections(
        selectionList: ImmutableList<NumberCombination>,
        maxValue: Int
    ): ImmutableList<NumberCombination> {
        val checkedItems = ArrayList<NumberCombination>()
        selectionList.forEach { item ->
            val repeatedItems = selectionList.count { it.number == item.number }
            if (repeatedItems == 1) {
                // An empty number is WRONG. A non-empty string that is not an integer makes toInt
                // throw NumberFormatException.
                val isValid = item.number.isNotEmpty() &&
                    item.number.toInt() in (1..maxValue)
                if (isValid)
                    checkedItems.add(
                        NumberCombination(item.number, item.type, mutableStateOf(ItemStatus.NORMAL))
                    )
                else
                    checkedItems.add(
                        NumberCombination(
                            item.number,
                            item.type,
                            mutableStateOf(ItemStatus.ERROR),
                            InputError.WRONG
                        )
                    )
            } else {
                // Every copy of a duplicate is an ERROR, not only the later ones. These checks,
                // not maxValue, decide whether the reason is REPEATED or WRONG.
                val isValid = when (item.type) {
                    CombinationType.NUMBER -> isValidCount(item.number)
                    CombinationType.SUN -> isValidMonth(item.number)
                }
                checkedItems.add(
                    NumberCombination(
                        item.number,
                        item.type,
                        mutableStateOf(ItemStatus.ERROR),
                        if (isValid)
                            InputError.REPEATED
                        else
                            InputError.WRONG
                    )
                )
            }
        }
        return checkedItems.toImmutableList()
    }
}
