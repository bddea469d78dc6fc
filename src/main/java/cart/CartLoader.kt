package cart

import app.background.ResumeSuspendLambda
import app.flow.CartApi
import es.valrelor.juegosonce.mobile.features.cart.ui.CartViewModel
import vm.e

class CartLoader(private val viewModel: CartViewModel, private val itemType: Int) {

    /**
     * itemType picks the work: 0 quantity, 1 amount, 2 screen tracking, anything else balance.
     */
    suspend operator fun invoke() {
        // Branches 0 and 1 collect state flows and never complete
        when (itemType) {
            0 -> viewModel.sessionRepository.quantityFlow.collect(CartQuantityCollector(viewModel, 0))
            1 -> viewModel.sessionRepository.amountFlow.collect(CartQuantityCollector(viewModel, 1))
            // Fails with a cast exception unless dataSource is a CartApi.
            2 -> (viewModel.dataSource as CartApi).trackScreen("carrito")
            else -> viewModel.sessionRepository.balanceFlow.e(
                ResumeSuspendLambda(viewModel, null, 9)
            )
        }
    }
}
