package cart

import app.ui.composables.ProductList

/**
 * Immutable cart screen state; products and totalBalance are null until known.
 */
data class UiState(
    val isUserLogged: Boolean,
    val countdown: Int,
    val products: ProductList?,
    val showMessageLimit: Boolean,
    val enableButton: Boolean,
    val goToCheckout: Boolean,
    val totalBalance: Float?,
    val goToError: Boolean,
    val goToRecharge: Boolean,
    val goToRGIAJError: Boolean,
    val goToAutoexcludeError: Boolean,
    val isLoading: Boolean,
    val numProducts: Int,
    // Set when a guest chose to register from the cart.
    val goToRegister: Boolean = false
)
