/*
 * Collects the given flow into a new CartStateCollector built from the view model and balance,
 * returning when that collect returns.
 */
package cart

import app.flow.FlowOperator
import es.valrelor.juegosonce.mobile.features.cart.ui.CartViewModel

class CartBalanceCollector(
    private val flow: FlowOperator,
    private val viewModel: CartViewModel,
    private val balance: Double
) {
    suspend operator fun invoke() {
        return flow.collect(CartStateCollector(viewModel, balance))
    }
}
