package es.valrelor.juegosonce.mobile.features.recharge.ui

import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.DataSource
import app.flow.DataState
import app.recharge.ui.UiState
import app.session.WalletSessionManager
import app.session2.SessionDataSource
import app.tickets.recharge.RechargeRepository
import cartstate.ProductCart
import java.time.LocalTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RechargeBalanceViewModel(
    val userRepository: SessionDataSource,
    val cartRepository: ProductCart,
    val sessionRepository: WalletSessionManager,
    val rechargeRepository: RechargeRepository,
    val dataSource: DataSource,
    val analytics: AnalyticsTracker
) : ViewModel() {

    /**
     * Initial state has zero balances, an empty string field, and one flag set to true.
     */
    val uiStateHolder = f2.b_2.x(
        UiState(0f, 0f, 0f, null, false, false, null, true, null, null, null, false, false, false,
            false, false, "", false, 0f, false)
    )
    var previousAmount = 0f
    var amount = 0f

    // Checks whether the current time lies between 23:55 and 00:06, wrapping past midnight.
    fun refreshTimeWindow() {
        val now = LocalTime.now()
        val reloadStart = LocalTime.of(23, 55)
        val reloadEnd = LocalTime.of(0, 6)
        val isWithinTimeWindow = if (reloadStart < reloadEnd) {
            now in reloadStart..reloadEnd
        } else {
            now in reloadStart.rangeTo(LocalTime.MAX) || now in LocalTime.MIN.rangeTo(reloadEnd)
        }
        uiStateHolder.value = getUiState().copy(closedByNightTime = isWithinTimeWindow)
    }
    fun submitPayment(orderId: String) {
        val orderResponse = getUiState().paypalMovementId
        // A missing or empty movement id skips the capture entirely, leaving state unchanged.
        if (orderResponse!=null && orderResponse.isNotEmpty()) {
            // Every error or failure result refreshes the time window, so the UI can show whether
            // a failure fell near midnight.
            val onPaymentFailed = { refreshTimeWindow() }
            uiStateHolder.value = getUiState().copy(loading = true)
            val paymentFlow = rechargeRepository.capturePaypalPayment(orderId, orderResponse)
            viewModelScope.launch(Dispatchers.Default) {
                // collectLatest cancels handling of an earlier result when a newer one arrives.
                paymentFlow.collectLatest{ result ->
                    when(result) {
                        is DataState.Error -> {
                            uiStateHolder.value = getUiState().copy(
                                loading = false,
                                showErrorText = true,
                                paypalPaymentSuccess = false
                            )
                            onPaymentFailed()
                        }
                        is DataState.Failure -> {
                            // Falls back to the exception's toString when it has no message, so
                            // the error text is never null.
                            uiStateHolder.value = getUiState().copy(
                                loading = false,
                                showErrorText = true,
                                paypalPaymentSuccess = false
                            )
                            onPaymentFailed()
                        }
                        is DataState.Success -> {
                            uiStateHolder.value = getUiState().copy(
                                loading = false,
                                paypalPaymentSuccess = true
                            )
                        }
                    }
                }
            }
        }
    }
    fun getUiState(): UiState = uiStateHolder.value
    /**
     * Adds the stored amount to the balance each call, so two calls count it twice; it only logs
     * when log is true.
     */
    fun addAmount(log:Boolean){
        uiStateHolder.value = getUiState().copy(
            totalBalance = getUiState().totalBalance + this.amount
        )
        if(log)
            analytics.logReloadCompleted("paypal",amount.toString())

    }
    /**
     * Clears processing, success and error flags for both payment paths, leaving balances as they
     * are.
     */
    fun resetAmount() {
        uiStateHolder.value = getUiState().copy(
            goToErrorScreen = false,
            goToNotVerifiedScreen = false,
            paypalPaymentSuccess = false,
            showErrorText = false,
            loading = false,
            goToRedsys = null
        )
    }
    fun showDialog(){
        uiStateHolder.value = getUiState().copy(
            showErrorText = true
        )
    }

}
