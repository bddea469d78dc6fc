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
}
