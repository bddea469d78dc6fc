package app.header

/**
 * A null isUserLogged or balance is kept apart from false or zero, so a value that is still
 * unknown can be told from a real one.
 */
data class HeaderUiState(
    val isUserLogged: Boolean?,
    val countdown: Int,
    val balance: Float?,
    val openTransferByBigPrice: Boolean,
) {
    companion object {
        /**
         * Kotlin's copy with its default mask, as the Java collector calls it: a set bit (1
         * isUserLogged, 2 countdown, 4 balance, 8 openTransferByBigPrice) keeps the current field.
         */
        @JvmStatic
        fun copy(
            state: HeaderUiState,
            isUserLogged: Boolean?,
            countdown: Int,
            balance: Float?,
            openTransferByBigPrice: Boolean,
            mask: Int,
        ): HeaderUiState = HeaderUiState(
            if (mask and 1 != 0) state.isUserLogged else isUserLogged,
            if (mask and 2 != 0) state.countdown else countdown,
            if (mask and 4 != 0) state.balance else balance,
            if (mask and 8 != 0) state.openTransferByBigPrice else openTransferByBigPrice,
        )
    }
}
