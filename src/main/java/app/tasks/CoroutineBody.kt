package app.tasks

import app.betting.Series
import app.checkout.purchase.ElectronicReferenceState
import es.valrelor.juegosonce.mobile.features.checkout.ui.PurchaseResultViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * The launch body that PurchaseResultHandler starts in the view model scope once a purchase came
 * back with an electronic reference (kind 9, the only kind built here): it waits for the first
 * answer of the session fetch [flow], which refreshes the signed-in session and its balance, then
 * marks the purchase made with [electronicReferenceId], on the main thread, where the view model's other state
 * writes run (a write from this IO thread could be lost to theirs). A failed fetch still marks it made: the
 * purchase itself went through. [series] is the bought series, which this kind does not read.
 */
class CoroutineBody(
    private val flow: Flow<Any?>,
    completion: Any?,
    private val viewModel: PurchaseResultViewModel,
    private val electronicReferenceId: String,
    series: Series?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.first()
        withContext(Dispatchers.Main) {
            viewModel.setState(viewModel.state.copy(purchaseStateResult = ElectronicReferenceState(electronicReferenceId)))
        }
    }
}
