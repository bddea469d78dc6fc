package cart

import app.background.ResumeSuspendLambda
import app.flow.CartApi
import es.valrelor.juegosonce.mobile.features.cart.ui.CartViewModel
import vm.e
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class CartLoader(private val viewModel: CartViewModel, private val itemType: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** The form the cart's Java collectors launch it in: (view model, completion, item type). */
    constructor(viewModel: CartViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, itemType: Int) :
        this(viewModel, itemType)

    /** As a launch block: runs [invoke] in the launching coroutine. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)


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
