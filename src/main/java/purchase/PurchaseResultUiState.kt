package purchase

/** Where the purchase stands on the result screen. */
sealed class PurchaseStatus {
    /** The purchase is being sent. */
    object Loading : PurchaseStatus()

    /** The purchase was made. */
    object Success : PurchaseStatus()

    /** The purchase was not made; [message] says why when the server said so. */
    data class Error(val message: String?) : PurchaseStatus()
}

/**
 * What the purchase result screen shows: the [status], the server's [errorCode] of a failure, and
 * [closeEvent], set when the screen is to finish.
 */
data class PurchaseResultUiState(
    val status: PurchaseStatus,
    val errorCode: String? = null,
    val closeEvent: Any? = null,
    /** The user is done with the result; the screen clears it and leaves (SwitchingSuspendLambda 14). */
    val finished: Boolean = false,
)
