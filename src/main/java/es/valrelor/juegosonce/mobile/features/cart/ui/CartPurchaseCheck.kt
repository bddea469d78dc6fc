/*
 * Turns the purchase-check flow into cart state. Loading is switched on first. Each emitted choice
 * clears it and raises exactly one navigation or message flag, and any failure other than
 * cancellation clears it and raises the error flag.
 */
package es.valrelor.juegosonce.mobile.features.cart.ui

import app.flow.FlowOperator
import kotlinx.coroutines.CoroutineScope
import payment.PurchaseChoice

/**
 * Collects the purchase check started by CartViewModel.submitAmount into the cart state: the
 * choice sets goToCheckout, goToRecharge or showMessageLimit; a failed wallet request sets
 * goToError. The loading flag covers the check. [amount] is the submitted cart total.
 */
suspend fun FlowOperator.collect(scope: CoroutineScope, viewModel: CartViewModel, amount: Double) {
    viewModel.setUiState(viewModel.getUiState().copy(isLoading = true))
    try {
        collect { choice ->
            val state = viewModel.getUiState()
            // Stored as a Float before the new state is published, so the amount is already in
            // place when the flag is observed.
            viewModel.lastAmount = amount.toFloat()
            viewModel.setUiState(
                when (choice as PurchaseChoice) {
                    PurchaseChoice.CHECKOUT -> state.copy(isLoading = false, goToCheckout = true)
                    PurchaseChoice.RECHARGE -> state.copy(isLoading = false, goToRecharge = true)
                    PurchaseChoice.LIMIT -> state.copy(isLoading = false, showMessageLimit = true)
                }
            )
        }
    } catch (e: Exception) {
        // Cancellation is rethrown, so leaving the scope ends the collection instead of raising
        // the error flag.
        if (e is kotlinx.coroutines.CancellationException) throw e
        viewModel.setUiState(viewModel.getUiState().copy(isLoading = false, goToError = true))
    }
}
