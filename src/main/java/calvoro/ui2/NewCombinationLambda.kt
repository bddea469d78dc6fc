package calvoro.ui2

import combination.CombinationType
import app.combination.NumberCombination
import es.valrelor.juegosonce.mobile.features.calvoro.ui.multiple.MultiCalvoroViewModel
import kotlinx.collections.immutable.toImmutableList
import support.nextUniqueRandomString

// Adds a random number (index 0) or a random sun (any other index) to the multiple bet.
class NewCombinationLambda(
    private val caseIndex: Int,
    private val viewModel: MultiCalvoroViewModel,
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val listAux = arrayListOf<NumberCombination>()
                val uiState = viewModel.getUiState()
                listAux.addAll(uiState.numbers)
                // Entries whose text is not an integer, such as an empty slot being edited, are
                // skipped so they never block a value from being drawn.
                val randomValues = uiState.numbers.mapNotNull { it.number.toIntOrNull() } as ArrayList<Int>
                // The new number is drawn from the range bounded by 50 and excludes every value
                // already in the list.
                val value = nextUniqueRandomString(50, randomValues)
                val subGame = NumberCombination(value, CombinationType.NUMBER)
                listAux.add(subGame)
                // The count moves with the list, so numNumbers stays equal to the number of
                // entries after the append.
                viewModel.uiState.value = uiState.copy(
                    numbers = listAux.toImmutableList(),
                    numNumbers = uiState.numNumbers + 1,
                )
            }

            else -> {
                val listAux = arrayListOf<NumberCombination>()
                val uiState = viewModel.getUiState()
                listAux.addAll(uiState.suns)
                // As in the number case, suns whose text is not an integer are skipped so they
                // never block a value from being drawn.
                val randomValues = uiState.suns.mapNotNull { it.number.toIntOrNull() } as ArrayList<Int>
                // Suns use a range bounded by 12, excluding suns already chosen.
                val value = nextUniqueRandomString(12, randomValues)
                val subGame = NumberCombination(value, CombinationType.SUN)
                listAux.add(subGame)
                viewModel.uiState.value = uiState.copy(
                    suns = listAux.toImmutableList(),
                    numSuns = uiState.numSuns + 1,
                )
            }
        }
    }
}
