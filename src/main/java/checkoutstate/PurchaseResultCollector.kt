/*
 * Runs as a coroutine body that feeds each value of the purchase response flow to one result
 * collector made from the view model, items and mode.
 */
package checkoutstate

import es.valrelor.juegosonce.mobile.features.checkout.ui.PurchaseResultViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The purchase result view model's launch body: collects the purchase [response] into the result
 * handling of app.checkout.purchase.PurchaseResultCollector, [mode] 0 for a passive (subscription)
 * purchase, 1 for a single active one. [completion] is the unused continuation slot of the call.
 */
class PurchaseResultCollector(
    private val response: Flow<Any?>,
    completion: Any?,
    private val viewModel: PurchaseResultViewModel,
    private val items: List<Any?>,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the flow ends or the coroutine is cancelled; each call makes a fresh
        // collector.
        response.collect(app.checkout.purchase.PurchaseResultCollector(viewModel, items, mode))
    }
}
