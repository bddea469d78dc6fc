/*
 * Forwards an edited NumberCombination to updateCoupon for the coupon at index, with null as the
 * second argument. Variant 0 passes EDITING mode, and any other value passes NORMAL.
 */
package passive.game.content

import app.combination.NumberCombination
import app.combination.SelectionMode
import app.passive.ui.PassiveScreenActions

/**
 * Lambda that updates a coupon in editing or normal mode
 */
class EditingModeLambda(
    private val viewModel: PassiveScreenActions,
    private val index: Int,
    private val variant: Int
) : (NumberCombination) -> Unit {
    override fun invoke(combination: NumberCombination) {
        when (variant) {
            0 -> viewModel.updateCoupon(index, null, combination, SelectionMode.EDITING)
            else -> viewModel.updateCoupon(index, null, combination, SelectionMode.NORMAL)
        }
    }
}
