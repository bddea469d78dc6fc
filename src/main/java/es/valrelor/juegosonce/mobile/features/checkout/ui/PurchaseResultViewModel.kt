package es.valrelor.juegosonce.mobile.features.checkout.ui

import app.balance.AnalyticsProvider
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.betting.Series
import cartstate.ProductCart
import app.checkout.purchase.IdlePurchaseAction
import checkoutstate.PurchaseResultCollector
import app.checkout.purchase.PurchaseStateUpdater
import app.checkout.purchase.PurchaseUiState
import app.checkout.purchase.ResetPurchaseAction
import app.dispatch.SuspendBlock
import es.valrelor.juegosonce.mobile.features.checkout.data.PurchasePassiveRequest
import app.data.BlockFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import session.connectivity.SessionDependencies
import app.session.WalletSessionManager
import app.purchase.SessionTracker
import app.session2.SessionDataSource
import utils.FlowUtils
import app.checkout.purchase.ElectronicReferenceState
import c6.CartRequest
import purchase.PurchaseResultUiState
import purchase.PurchaseStatus

class PurchaseResultViewModel(
    private val cartRepository: ProductCart,
    private val sessionRepository: WalletSessionManager,
    private val userRepository: SessionDataSource,
    private val analytics: AnalyticsProvider,
    private val adjustEvents: SessionTracker,
    purchaseRepository: SessionDependencies,
) : ViewModel() {

    /**
     * Starts with ResetPurchaseAction. init replaces it right away with products from the cart.
     */
    private val _state = mutableStateOf(
        PurchaseUiState(
            0,
            0f,
            false,
            "",
            emptyList(),
            ResetPurchaseAction.INSTANCE
        )
    )

    val state: PurchaseUiState
        get() = _state.value

    fun setState(newState: PurchaseUiState): Unit {
        _state.value = newState
    }

    init {
        // The collector below reacts to every emission of this value for as long as viewModelScope
        // is active.
        val sessionId = sessionRepository.errorCount
        var items = cartRepository.cart.items
        setState(
            state.copy(
                products = items,
            ),
        )
        // Set after products, so the copy keeps the items written above.
        setState(
            state.copy(
                purchaseStateResult = ResetPurchaseAction.INSTANCE
            ),
        )
        // The cast throws if the single item is not a Series. That branch is taken only for one
        // repeating item.
        if (items.size == 1 && (items.first() as Series).repeats) {
            val passiveSubscriptionApiModel = PurchasePassiveRequest(
                "",
                "",
                cartRepository.label.name
            )
            val response =
                FlowUtils.runOn(
                    BlockFlow(
                        SuspendBlock(
                            purchaseRepository,
                            passiveSubscriptionApiModel,
                            null,
                            20,
                        ),
                    ),
                    purchaseRepository.connectivityErrorHandler
                )
            // Collects the response off the main thread. The last argument, 0 here and 1 below,
            // selects which branch's handling PurchaseResultCollector runs.
            viewModelScope.launch(
                Dispatchers.Default,
                block = PurchaseResultCollector(
                    response,
                    null,
                    this,
                    items,
                    0
                ),
            )

            sessionId.onEach(PurchaseStateUpdater(this, null, 0) as suspend (Int) -> Unit).launchIn(viewModelScope)
        }
        else if (items.isNotEmpty()) {
            val response =
                FlowUtils.runOn(
                    BlockFlow(
                        SuspendBlock(
                            items,
                            purchaseRepository,
                            null,
                            19,
                        ),
                    ),
                    purchaseRepository.connectivityErrorHandler
                )
            viewModelScope.launch(
                Dispatchers.Default,
                block = PurchaseResultCollector(
                    response,
                    null,
                    this,
                    items,
                    1
                ),
            )

            sessionId.onEach(PurchaseStateUpdater(this, null, 1) as suspend (Int) -> Unit).launchIn(viewModelScope)
        } else {
            // An empty cart is never submitted, and the state goes straight to idle.
            resetState()
        }
    }

    fun resetState(): Unit {
        setState(
            state.copy(
                    purchaseStateResult = IdlePurchaseAction.INSTANCE
            )
        )
    }

    /**
     * The outcome as the result screen reads it: sending while ResetPurchaseAction, made once the
     * electronic reference came, not made when the state went idle (nothing sent, or it failed).
     */
    val uiState: PurchaseResultUiState
        get() = PurchaseResultUiState(
            when (state.purchaseStateResult) {
                is ElectronicReferenceState -> PurchaseStatus.Success
                is IdlePurchaseAction -> PurchaseStatus.Error(null)
                else -> PurchaseStatus.Loading
            },
            finished = finished.value,
        )

    /** Whether the user is done with the result screen, until the screen has left. */
    private val finished = mutableStateOf(false)

    /** Takes the screen's flags back from [state] (the finished flag, once the screen has left). */
    fun updateState(state: PurchaseResultUiState) {
        finished.value = state.finished
    }
    /** The session data source, read by the Java purchase handlers. */
    fun getUserRepository(): SessionDataSource = userRepository

    /** The analytics provider, read by the Java purchase error handler. */
    fun getAnalytics(): AnalyticsProvider = analytics
}

/** The label of the product the cart is working on, under the name the passive purchase sends it by. */
private val CartRequest.name: String
    get() = productLabel
