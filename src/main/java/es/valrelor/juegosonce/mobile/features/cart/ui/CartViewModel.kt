package es.valrelor.juegosonce.mobile.features.cart.ui

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.balance.AnalyticsProvider
import app.betting.CartItem
import app.betting.Series
import app.dispatch.EventDispatcher
import cart.CartEvent
import cart.CartLoader
import cart.CheckUserState
import cart.DeleteProductClick
import cart.EditProductClick
import cart.OnCheckoutDismissed
import cart.OnPurchaseStarted
import cart.OnRechargeCancelled
import cart.OnRechargeFailed
import cart.OnRechargeSuccess
import cart.RemoveProduct
import cart.UiState
import cartstate.ProductCart
import app.flow.DataSource
import app.flow.FlowOperator
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import payment.RippleAnimationAction
import app.session.WalletSessionManager
import support.toSlug
import wallet.WalletRepository

/**
 * Holds cart and checkout screen state for the cart screen and starts the purchase flow from
 * submitAmount.
 */
class CartViewModel(
    val sessionRepository: WalletSessionManager,
    private val cartRepository: ProductCart,
    private val walletRepository: WalletRepository,
    val dataSource: DataSource,
    val analytics: AnalyticsProvider
) : ViewModel() {

    var lastAmount: Float? = null

    // State
    // (for Java, getUiState is the snapshot below: the cart's Java collectors read it)
    @get:JvmName("getUiStateFlow")
    val uiState = MutableStateFlow(
        UiState(false, 0, null, false, false, false, null, false, false, false, false, false, 0)
    )
    /**
     * Returns a snapshot, so each change must go through setUiState with a copy rather than by
     * mutating this value.
     */
    fun getUiState() = uiState.value

    // The cart's loaders (CartLoader): the signed-in flag (then the balance), the countdown and the
    // screen's tracking.
    init {
        viewModelScope.launch { CartLoader(this@CartViewModel, 0).invoke() }
        viewModelScope.launch { CartLoader(this@CartViewModel, 1).invoke() }
        viewModelScope.launch { CartLoader(this@CartViewModel, 2).invoke() }
    }

    /**
     * The list comes from what the cart repository returns after removal, not from the current UI
     * state.
     */
    fun removeProduct(series: Series) {
        val newProducts = cartRepository.removeProduct(series).processes
        val actualUiState = getUiState()

        setUiState(
            actualUiState.copy(
                products = newProducts.toPersistentList(),
                enableButton = newProducts.isNotEmpty(),
                numProducts = newProducts.size
            )
        )

        // The slug form of the series name is logged, so two series whose names slug the same are
        // indistinguishable here.
        analytics.logEvent(
            "checkout",
            bundleOf(
                "screen" to "resumen",
                "action" to "producto_eliminado",
                "producto" to series.name.toSlug()
            ),
            true
        )
    }

    /**
     * Does nothing when there is no user profile in the session.
     */
    fun submitAmount(amount: Double) {
        val user = sessionRepository.userProfile
        if (user != null) {
            // Users in state "PO" or "PR" are handled first, so this check wins over the exclusion
            // check below.
            if (user.verificationState == "PO" || user.verificationState == "PR") {
                setUiState(
                    getUiState().copy(
                        goToError = true
                    )
                )
            } else if (user.isExcluded) {
                setUiState(
                    getUiState().copy(
                        goToAutoexcludeError = true
                    )
                )
            } else {
                // The flags are reset before the flow starts, so its results are not mixed with
                // values from an earlier submit.
                setUiState(
                    getUiState().copy(
                        showMessageLimit = false,
                        goToCheckout = false,
                        goToRGIAJError = false
                    )
                )
                // The amount is narrowed from Double to Float here, so values beyond Float
                // precision are rounded.
                RippleAnimationAction(
                    walletRepository = walletRepository,
                    amount = amount.toFloat()
                ).let(::FlowOperator).also { operator ->
                    viewModelScope.launch(Dispatchers.Default) {
                        operator.collect(this, this@CartViewModel, amount)
                    }
                }
            }
        }
    }

    /**
     * The cart screen's events: the screen hands them in as model::onEvent, whose body is the
     * cart's bound event handler (EventDispatcher kind 4). OnCartOpened reloads the cart,
     * CheckUserState carries the cart total to pay and starts submitAmount's checks; the error
     * screens send OnRechargeFailed once they are shown, which clears their flags.
     */
    fun onEvent(event: CartEvent) {
        EventDispatcher(1, this, CartViewModel::class.java, "onEvent", "onEvent(Lcart/CartEvent;)V", 0, 4).invoke(event)
    }

    fun setUiState(value: UiState) {
        uiState.value = value
    }

    // The cart screen's bound event handler (EventDispatcher kind 4) reads the cart and the state
    // under these names.
    val cartLoader: ProductCart get() = cartRepository

    val state: UiState get() = getUiState()

    fun updateState(state: UiState) = setUiState(state)

    /** Fetches the balance in the background; it reaches the state through the balance flow. */
    suspend fun fetchBalance() {
        sessionRepository.refresh()
    }

    /** Loads the signed-in user's profile again (then the balance). */
    suspend fun fetchUserState() {
        sessionRepository.getInitialData(sessionRepository.userId())
    }

    /** Reloads the reserved carts and shows their products. */
    suspend fun refreshCart() {
        val products = cartRepository.refreshReservedCarts().processes
        setUiState(
            getUiState().copy(
                products = products.toPersistentList(),
                enableButton = products.isNotEmpty(),
                numProducts = products.size
            )
        )
    }

    /** Checks the user's state for paying [total] (see submitAmount); nothing without a total. */
    fun fetchTaxData(total: Double?) {
        if (total != null) submitAmount(total)
    }

    /** Flags the way to the registration (a guest chose to register from the cart). */
    suspend fun goToRegister() {
        setUiState(getUiState().copy(goToRegister = true))
    }

    /** Removes a cart item; only series are held in the cart. */
    fun removeProduct(product: CartItem) {
        if (product is Series) removeProduct(product)
    }
}
