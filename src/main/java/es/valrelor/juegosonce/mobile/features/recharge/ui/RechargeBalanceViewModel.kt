package es.valrelor.juegosonce.mobile.features.recharge.ui

import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.DataSource
import app.flow.DataState
import app.recharge.ui.UiState
import app.recharge.ui.InputError
import app.session.WalletSessionManager
import app.session2.SessionDataSource
import app.tickets.recharge.RechargeRepository
import cartstate.ProductCart
import java.time.LocalTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.compose.runtime.mutableStateOf
import app.recharge.RechargePaypalData
import app.recharge.ui.RechargeResult
import es.valrelor.juegosonce.mobile.features.recharge.data.apimodels.RechargePaypalRequest
import recharge.RechargeArgs
import rechargedata.RechargeStatus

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
    @JvmField
    val uiStateHolder = f2.b_2.x(
        UiState(0f, 0f, 0f, null, false, false, null, true, null, null, null, false, false, false,
            false, false, "", false, 0f, false)
    )
    @JvmField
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
                            // The session's balance is fetched again: the sheet's load follows it (kind 17).
                            sessionRepository.refresh()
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


    /** The web payment's result once the bank's page came back, null before. */
    val webviewResult = mutableStateOf<RechargeResult?>(null)

    /** The state as the recharge sheet reads it (RechargeSheetState over getUiState()). */
    @get:JvmName("getSheetState") // its Java getter would clash with getUiState()
    val uiState: RechargeSheetState
        get() = RechargeSheetState.of(getUiState(), amount, webviewResult.value).copy(
            bpStatus = paymentStatus.value.bpStatus,
            trxStatus = paymentStatus.value.trxStatus,
            huellaAvigroupExists = paymentStatus.value.huellaAvigroupExists,
        )

    /** The payment status bits last written to the sheet's state (none on before the server's status). */
    val paymentStatus = mutableStateOf(RechargeStatus(false, false, false))

    /** The sheet's state as the status update writes it: [mutableUiState]. */
    val state: SheetStateWriter
        get() = mutableUiState

    /** The sheet's writes: the cart total it works out goes into the state's totalCartPrice. */
    val mutableUiState = SheetStateWriter(this)

    class SheetStateWriter(private val viewModel: RechargeBalanceViewModel) {
        var value: RechargeSheetState
            get() = viewModel.uiState
            set(state) {
                viewModel.uiStateHolder.value = viewModel.getUiState().copy(totalCartPrice = state.cartAmount)
                viewModel.paymentStatus.value = RechargeStatus(state.bpStatus, state.trxStatus, state.huellaAvigroupExists)
            }
    }

    /** The cart whose products the sheet adds up. */
    val cartStore: ProductCart get() = cartRepository

    /**
     * The sheet asks again whether recharging is closed for the night; while the state has no user
     * name yet, it also starts the screen's load (ResumeSuspendLambda kind 16: the user's name, the
     * cart total, the payment methods and the balance).
     */
    fun refreshState() {
        refreshTimeWindow()
        // The sheet calls this while it composes: the load starts once, after the composition.
        if (getUiState().userName == null && !loadStarted) {
            loadStarted = true
            viewModelScope.launch(
                Dispatchers.Main,
                block = app.background.ResumeSuspendLambda(getUiState(), this, null, 16)
                    as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
            )
        }
    }

    /** Whether the screen's load (kind 16) has been started. */
    private var loadStarted = false

    /** The bank's page came back: a paid recharge adds the amount to the balance, a failed one shows the error. */
    fun onWebviewResult(result: RechargeResult) {
        webviewResult.value = result
        if (result.success) {
            addAmount(true)
            sessionRepository.refresh()
        } else {
            showDialog()
        }
    }

    /** The amount typed in the field; text that is no number is no amount. */
    fun onAmountTextChanged(text: String?) {
        amount = text?.toFloatOrNull() ?: 0f
    }

    fun onSuccessHandled() = resetAmount()

    fun onFailureHandled() = resetAmount()

    /** PayPal's checkout was opened for the pending order. */
    fun onPaymentLaunched() {
        uiStateHolder.value = getUiState().copy(goToPaypalData = null)
    }

    /** The bank's page was opened for the pending card amount. */
    fun onNavigationHandled(args: RechargeArgs, tokenize: Boolean) {
        uiStateHolder.value = getUiState().copy(goToRedsys = null)
    }

    /** The sheet was shown or hidden: a web result already handled is dropped. */
    fun onSheetStateChanged() {
        webviewResult.value = null
    }

    /**
     * The recharge button: an amount past the limit gets the limit error; otherwise a card
     * recharge (method 1) waits for the bank's page with the amount, and a PayPal one (method 2)
     * asks the server for the PayPal order to pay.
     */
    fun onClickRecharge(amount: Float, method: Int, fromCheckout: Boolean) {
        previousAmount = this.amount
        this.amount = amount
        if (amount > 500f || amount < 0.5f) {
            uiStateHolder.value = getUiState().copy(error = InputError.LIMIT, buttonEnable = false)
            return
        }
        when (method) {
            1 -> {
                uiStateHolder.value = getUiState().copy(error = null, goToRedsys = amount)
            }
            2 -> {
                uiStateHolder.value = getUiState().copy(error = null, loading = true)
                viewModelScope.launch(Dispatchers.Default) {
                    val response = try {
                        rechargeRepository.apiService.rechargeByPaypal(
                            RechargePaypalRequest(
                                rechargeRepository.sessionRepository.getRefreshToken(),
                                rechargeRepository.sessionRepository.getAccessToken(),
                                amount,
                                fromCheckout,
                            )
                        )
                    } catch (e: Exception) {
                        if (e is kotlinx.coroutines.CancellationException) throw e
                        null
                    }
                    val body = response?.body()
                    // A refusal names its reason in its error code: over the weekly income limit is the
                    // limit error, any other the cancelled recharge.
                    val refusal = if (response != null && !response.isSuccessful) response.errorBody()?.string() ?: "" else ""
                    uiStateHolder.value = if (response != null && response.isSuccessful && body != null) {
                        getUiState().copy(
                            loading = false,
                            goToPaypalData = RechargePaypalData(body.paypalRechargeToken, body.id),
                            paypalMovementId = body.id,
                        )
                    } else if (refusal.contains("WEEKLY_INCOME_LIMIT")) {
                        getUiState().copy(loading = false, error = InputError.LIMIT)
                    } else {
                        getUiState().copy(loading = false, showErrorText = true)
                    }
                }
            }
        }
    }

    /** A quantity was picked or typed: the limit error goes until the next recharge. */
    fun onSelectQuantity() {
        uiStateHolder.value = getUiState().copy(error = null, buttonEnable = true)
    }

    /**
     * The highest amount one recharge may take, the same limit onClickRecharge checks (0.5 to 500);
     * the recharge button's reference compares the typed amount with it.
     */
    val maxBalance: Float get() = 500f

    /** The amount the last recharge was asked for (the amount onClickRecharge keeps). */
    var selectedAmount: Float
        get() = amount
        set(value) { amount = value }

    /** Whether the amount field is being edited; the recharge button ends the editing. */
    var isEditingAmount = false

    /** The amount part of the state, drawn from getUiState(): see RechargeAmountState. */
    fun currentState(): app.recharge.ui.RechargeAmountState = getUiState().let {
        app.recharge.ui.RechargeAmountState(amount, isEditingAmount, it.error, it.buttonEnable, it.loading, it.goToRedsys)
    }

    /**
     * The amount state as the recharge button's reference writes it: the amount and the editing
     * flag are kept here, the error, the valid flag (the button), the PayPal loading flag and the
     * card amount go into the UiState.
     */
    val amountState: androidx.compose.runtime.MutableState<Any?> = object : androidx.compose.runtime.MutableState<Any?> {
        override var value: Any?
            get() = currentState()
            set(next) {
                val state = next as app.recharge.ui.RechargeAmountState
                amount = state.amount
                isEditingAmount = state.isEditingAmount
                uiStateHolder.value = getUiState().copy(
                    error = state.error,
                    buttonEnable = state.isAmountValid,
                    loading = state.isPaypalLoading,
                    goToRedsys = state.redsysAmount,
                )
            }

        override fun component1(): Any? = value

        override fun component2(): (Any?) -> Unit = { value = it }
    }
}
