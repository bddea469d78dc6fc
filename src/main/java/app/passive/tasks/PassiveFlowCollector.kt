/*
 * Collects every ConfigResult from the given flow with one PassiveEventCollector, which is built
 * from the view model, the number and the branch.
 */
package app.passive.tasks

import app.balance.ConfigResult
import es.valrelor.juegosonce.mobile.features.passive.ui.PassiveViewModel
import kotlinx.coroutines.flow.Flow

internal class PassiveFlowCollector(
    private val purchaseResultFlow: Flow<ConfigResult>,
    private val viewModel: PassiveViewModel,
    private val number: String,
    private val branch: Int,
) {
    suspend fun run() {
        // Suspends until the flow completes; an exception from the collector ends run.
        purchaseResultFlow.collect(PassiveEventCollector(viewModel, number, branch))
    }
}
