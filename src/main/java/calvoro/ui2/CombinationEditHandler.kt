/*
 * Applies one of four edits to the multiple bet held in MultiCalvoroViewModel, chosen by
 * caseIndex, with both arguments cast to the types that case needs. Cases 0 and 1 write typed text
 * into a number or a sun, case 2 opens an item for editing, and the last case closes the edit.
 * Opening stores the item's text in viewModel.currentInput, and closing reads it back, so case 2
 * must run before the closing case for the same item. Paths that change a list publish new state
 * by copying the current UI state with an immutable list.
 */
package calvoro.ui2

import combination.CombinationStatus
import combination.CombinationType
import app.combination.NumberCombination
import es.valrelor.juegosonce.mobile.features.calvoro.ui.multiple.MultiCalvoroViewModel
import kotlinx.collections.immutable.toImmutableList

// Handles editing of a number or sun of the multiple bet; caseIndex selects the action.
class CombinationEditHandler(
    private val caseIndex: Int,
    private val viewModel: MultiCalvoroViewModel,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (caseIndex) {
            0 -> {
                val index = p1 as Int
                val value = p2 as String
                val newList = ArrayList(viewModel.getUiState().numbers)
                // ArrayList copies only references, so this also changes the NumberCombination
                // object inside the old state's list; the copy only gives uiState a new list
                // instance.
                newList[index].number = value
                viewModel.uiState.value = viewModel.getUiState().copy(
                    numbers = newList.toImmutableList(),
                )
            }

            1 -> {
                val index = p1 as Int
                val value = p2 as String
                val newList = ArrayList(viewModel.getUiState().suns)
                newList[index].number = value
                viewModel.uiState.value = viewModel.getUiState().copy(
                    suns = newList.toImmutableList(),
                )
            }

            2 -> {
                val index = p1 as Int
                val subGameModel = p2 as NumberCombination
                // Saved so that clearing the text and then closing the edit can restore this
                // value.
                viewModel.currentInput = subGameModel.number
                viewModel.updateItemStatus(
                    CombinationStatus.EDITING, index, subGameModel
                )
            }

            else -> {
                val index = p1 as Int
                val subGameModel = p2 as NumberCombination
                val uiStateFlow = viewModel.uiState
                when (subGameModel.type) {
                    CombinationType.NUMBER -> {
                        // Cleared text removes the item only while more than five numbers remain,
                        // so 6 numbers become 5 and numNumbers drops by one; at 5, the item is
                        // kept and its saved text is restored.
                        if (subGameModel.number.isEmpty()) {
                            if (viewModel.getUiState().numbers.size > 5) {
                                val auxList = ArrayList(viewModel.getUiState().numbers)
                                // remove drops the first element equal to subGameModel, not the
                                // element at index.
                                auxList.remove(subGameModel)
                                uiStateFlow.value = viewModel.getUiState().copy(
                                    numbers = auxList.toImmutableList(),
                                )
                                uiStateFlow.value = viewModel.getUiState().copy(
                                    numNumbers = viewModel.getUiState().numNumbers - 1,
                                )
                            } else {
                                subGameModel.number = viewModel.currentInput
                                viewModel.updateItemStatus(
                                    CombinationStatus.NORMAL, index, subGameModel
                                )
                            }
                        } else {
                            // Non-empty text is checked by validateSelections against the whole
                            // list, with 50 passed for numbers and 12 for suns below.
                            uiStateFlow.value = viewModel.getUiState().copy(
                                numbers = viewModel.validateSelections(viewModel.getUiState().numbers, 50),
                            )
                        }
                    }

                    else -> {
                        if (subGameModel.number.isEmpty()) {
                            // Suns follow the same rule with a floor of two, so removal happens
                            // only when there are three or more.
                            if (viewModel.getUiState().suns.size > 2) {
                                val auxList = ArrayList(viewModel.getUiState().suns)
                                auxList.remove(subGameModel)
                                uiStateFlow.value = viewModel.getUiState().copy(
                                    suns = auxList.toImmutableList(),
                                )
                                uiStateFlow.value = viewModel.getUiState().copy(
                                    numSuns = viewModel.getUiState().numSuns - 1,
                                )
                            } else {
                                subGameModel.number = viewModel.currentInput
                                viewModel.updateItemStatus(
                                    CombinationStatus.NORMAL, index, subGameModel
                                )
                            }
                        } else {
                            uiStateFlow.value = viewModel.getUiState().copy(
                                suns = viewModel.validateSelections(viewModel.getUiState().suns, 12),
                            )
                        }
                    }
                }
            }
        }
    }
}
