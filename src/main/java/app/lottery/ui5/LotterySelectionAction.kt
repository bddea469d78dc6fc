/*
 * Product-click callback. Every kind first records the click with the product and the date list
 * produced by CollectionHelpers.toList. It then stores the product in selectedState and finally
 * calls onProductClick. Because of this order, tracking runs before the state changes, and the
 * state is already updated when onProductClick runs.
 */
package app.lottery.ui5

import es.valrelor.juegosonce.mobile.features.lotery.ui.LotteryViewModel
import app.collections.CollectionHelpers
import app.combinations.CombinationList
import app.lottery2.LotteryProduct
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class LotterySelectionAction(
    val viewModel: LotteryViewModel,
    val selection: LotteryProduct,
    val date: CombinationList,
    val selectedState: MutableState<LotteryProduct?>,
    val kind: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.trackProductClick(selection, CollectionHelpers.toList(date))
                val step = selectionEvents
                selectedState.setValue(selection)
                viewModel.onProductClick(selection)
            }
            1 -> {
                viewModel.trackProductClick(selection, CollectionHelpers.toList(date))
                val step = selectionEvents
                selectedState.setValue(selection)
                viewModel.onProductClick(selection)
            }
            else -> {
                viewModel.trackProductClick(selection, CollectionHelpers.toList(date))
                val step = selectionEvents
                selectedState.setValue(selection)
                // Other kinds pass the value read back from selectedState rather than selection.
                // For a plain MutableState, this read returns the product stored just above.
                viewModel.onProductClick(selectedState.getValue())
            }
        }
    }
}
