/*
 * Adapts PassiveViewModel coupon updates to a four-argument callback, with kind picking the path.
 */
package app.passive.ui

import app.combination.NumberCombination
import coupon.NumberMode
import es.valrelor.juegosonce.mobile.features.passive.ui.PassiveViewModel

class PassiveViewModelFunctionRef4(
    private val receiver: Any,
    private val kind: Int,
) : (Int, String?, NumberCombination?, NumberMode) -> Unit {

    override fun invoke(p1: Int, p2: String?, p3: NumberCombination?, p4: NumberMode) {
        val viewModel = receiver as PassiveViewModel
        when (kind) {
            0 -> viewModel.updateCoupon(p1, p2, p3, p4)
            else -> {
                viewModel.setUiState(
                    viewModel.getUiState().copy(
                        modifiedCoupon = true,
                    ),
                )
                viewModel.updateCoupon(p1, p2, p3, p4)
            }
        }
    }
}
