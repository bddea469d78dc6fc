package es.valrelor.juegosonce.mobile.features.checkout.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.background.ResumeSuspendLambda
import app.balance.Balance
import app.balance.ConfigSuccess
import app.checkout.purchase.collectCheckoutState
import app.betting.Series
import cartstate.ProductCart
import app.checkout.purchase.CheckoutUiState
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.session.WalletSessionManager
import app.session2.SessionDataSource
import app.balance.User

class CheckoutViewModel(
    private val cartRepository: ProductCart,
    val sessionRepository: WalletSessionManager,
    private val userRepository: SessionDataSource
) : ViewModel() {

    /**
     * Compose state, so UI readers of state recompose on each setState.
     */
    private val _state = mutableStateOf(
        CheckoutUiState(
            null,
            0,
            persistentListOf(),
            0f,
            0f
        )
    )

    val state: CheckoutUiState
        get() = _state.value

    /**
     * Replaces the whole state. Callers copy the current value to change single fields.
     */
    fun setState(newState: CheckoutUiState): Unit {
        _state.value = newState
    }

    /**
     * The checkout's collectors, joined as CheckoutStateCollector joins them: the cart's products, the
     * session's login flag, member and countdown (collectCheckoutState), and each balance the session
     * emits (ResumeSuspendLambda kind 22).
     */
    init {
        setState(state.copy(products = cartRepository.cart.productList.toPersistentList()))
        for (mode in 0..2) viewModelScope.launch { collectCheckoutState(mode) }
        sessionRepository.balance.onEach(ResumeSuspendLambda(this, null, 22) as suspend (Balance) -> Unit)
            .launchIn(viewModelScope)
    }

    /**
     * The login flag of the state, kept by the session collector (collectCheckoutState mode 0). As
     * CheckoutStateCollector's flag case: while signed in, the weekly expense is fetched, a success written
     * on the main thread (ResumeSuspendLambda kind 21).
     */
    var isUserLogged: Boolean?
        get() = state.isUserLogged
        set(value) {
            setState(state.copy(isUserLogged = value))
            if (value == true) viewModelScope.launch(Dispatchers.Default) {
                userRepository.purchaseResultFlow().collect { result ->
                    if (result is ConfigSuccess) {
                        withContext(Dispatchers.Main, ResumeSuspendLambda(result, null, this@CheckoutViewModel, 21) as suspend CoroutineScope.() -> Unit)
                    }
                }
            }
        }

    /** The checkout countdown of the state (collectCheckoutState mode 2). */
    var countdown: Int
        get() = state.countdown
        set(value) = setState(state.copy(countdown = value))

    /** The signed-in member (collectCheckoutState mode 1). */
    var user: User? = null

    /** The product picked on the checkout screen (its bound handler, EventDispatcher kind 15). */
    val checkoutSelector = ProductSelection()

    class ProductSelection {
        var selected: Series? = null
            private set

        fun select(product: Series) {
            selected = product
        }
    }
}
