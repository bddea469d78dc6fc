package app.header

/**
 * A null isUserLogged or balance is kept apart from false or zero, so a value that is still
 * unknown can be told from a real one.
 */
data class UiState(
    val isUserLogged: Boolean?,
    val countdown: Int,
    val balance: Float?,
    val openTransferByBigPrice: Boolean
)
