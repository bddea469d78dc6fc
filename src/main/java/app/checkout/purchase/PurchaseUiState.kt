package app.checkout.purchase

/**
 * Holds the purchase screen data plus the outcome of the purchase.
 */
data class PurchaseUiState(
    val countdown: Int,
    val balance: Float,
    val openTransfer: Boolean,
    val userEmail: String,
    val products: List<Any?>,
    val purchaseStateResult: PurchaseStateResult,
) {
    // The login flag is not tracked here and is always reported as null.
    override fun toString(): String =
        "UiState(isUserLogged=null, countdown=$countdown, balance=$balance, openTransfer=$openTransfer, " +
            "userEmail=$userEmail, products=$products, purchaseStateResult=$purchaseStateResult)"

    companion object {
        /**
         * copy in the form the purchase handlers' Java code calls it (copy$default of the state with
         * the login flag as field 0, which is not tracked here): a set bit i+1 of [mask] keeps field i
         * of [state] (0 countdown, 1 balance, 2 open transfer, 3 user email, 4 products, 5 purchase
         * result), a clear one takes the argument.
         */
        @JvmStatic
        fun `copy$default`(
            state: PurchaseUiState,
            countdown: Int,
            balance: Float,
            openTransfer: Boolean,
            userEmail: String?,
            products: List<Any?>?,
            purchaseStateResult: PurchaseStateResult?,
            mask: Int,
        ): PurchaseUiState {
            fun keep(field: Int) = mask and (1 shl (field + 1)) != 0
            return PurchaseUiState(
                if (keep(0)) state.countdown else countdown,
                if (keep(1)) state.balance else balance,
                if (keep(2)) state.openTransfer else openTransfer,
                if (keep(3)) state.userEmail else userEmail ?: "",
                if (keep(4)) state.products else products ?: emptyList(),
                if (keep(5) || purchaseStateResult == null) state.purchaseStateResult else purchaseStateResult,
            )
        }
    }
}
