package es.valrelor.juegosonce.mobile.features.checkout.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.betting.Series
import cartstate.ProductCart
import app.checkout.purchase.CheckoutUiState
import kotlinx.collections.immutable.persistentListOf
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

    /** The login flag of the state, kept by the session collector (collectCheckoutState mode 0). */
    var isUserLogged: Boolean?
        get() = state.isUserLogged
        set(value) = setState(state.copy(isUserLogged = value))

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
