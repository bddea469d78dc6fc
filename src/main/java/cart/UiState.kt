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
) {
    companion object {
        /**
         * copy in the form the cart's Java collectors call it: a set bit i of [mask] keeps field i of
         * [state] (0 login flag, 1 countdown, 2 products, 3 limit message, 4 button, 5 to checkout,
         * 6 balance, 7 error, 8 to recharge, 9 RGIAJ error, 11 loading, as 0 or 1), a clear one takes
         * the argument; the auto-exclusion error (10) and the product count (12) are always kept.
         */
        @JvmStatic
        fun `copy$default`(
            state: UiState,
            isUserLogged: Boolean,
            countdown: Int,
            products: ProductList?,
            showMessageLimit: Boolean,
            enableButton: Boolean,
            goToCheckout: Boolean,
            totalBalance: Float?,
            goToError: Boolean,
            goToRecharge: Boolean,
            goToRGIAJError: Boolean,
            isLoading: Int,
            mask: Int,
        ): UiState {
            fun keep(field: Int) = mask and (1 shl field) != 0
            return state.copy(
                isUserLogged = if (keep(0)) state.isUserLogged else isUserLogged,
                countdown = if (keep(1)) state.countdown else countdown,
                products = if (keep(2)) state.products else products,
                showMessageLimit = if (keep(3)) state.showMessageLimit else showMessageLimit,
                enableButton = if (keep(4)) state.enableButton else enableButton,
                goToCheckout = if (keep(5)) state.goToCheckout else goToCheckout,
                totalBalance = if (keep(6)) state.totalBalance else totalBalance,
                goToError = if (keep(7)) state.goToError else goToError,
                goToRecharge = if (keep(8)) state.goToRecharge else goToRecharge,
                goToRGIAJError = if (keep(9)) state.goToRGIAJError else goToRGIAJError,
                isLoading = if (keep(11)) state.isLoading else isLoading != 0,
            )
        }
    }
}
