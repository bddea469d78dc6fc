/*
 * Collects a flow into a PurchaseResultCollector built from the view model and user updater; mode
 * 0 passes 0 to it, and any other mode passes 1.
 */
package app.checkout.purchase

import es.valrelor.juegosonce.mobile.features.checkout.ui.PurchaseResultViewModel
import kotlinx.coroutines.flow.Flow

suspend fun Flow<*>.collectPurchaseResults(viewModel: PurchaseResultViewModel, userUpdater: List<Any?>?, mode: Int) {
    when (mode) {
        0 -> collect(PurchaseResultCollector(viewModel, userUpdater, 0))
        else -> collect(PurchaseResultCollector(viewModel, userUpdater, 1))
    }
}
