package app.navigation

import app.balance.ApiError

/**
 * UiState data class
 *
 * This class holds the whole state of the view
 */

data class HomeUiState(
    val isFirstInit: Boolean,
    val sessionExpired: Boolean,
    val connectivityState: Boolean,
    val timeOutService: Boolean,
    val timeOutWeb: Boolean,
    val errorApi: ApiError?,
    val openTransferByBigPrice:Boolean
) {
    /**
     * Works like the generated copy: any omitted argument keeps the current value.
     */
    fun copyState(
        isFirstInit: Boolean = this.isFirstInit,
        sessionExpired: Boolean = this.sessionExpired,
        connectivityState: Boolean = this.connectivityState,
        timeOutService: Boolean = this.timeOutService,
        timeOutWeb: Boolean = this.timeOutWeb,
        errorApi: ApiError? = this.errorApi,
        openTransferByBigPrice: Boolean = this.openTransferByBigPrice
    ):HomeUiState = HomeUiState(isFirstInit,sessionExpired,connectivityState,timeOutService,timeOutWeb,errorApi,openTransferByBigPrice)

    // The restart flag is always false and only takes part in hashCode and toString
    override fun hashCode(): Int {
        var result = isFirstInit.hashCode()
        result = result * 31 + sessionExpired.hashCode()
        result = result * 31 + connectivityState.hashCode()
        result = result * 31 + timeOutService.hashCode()
        result = result * 31 + timeOutWeb.hashCode()
        result = result * 31 + (errorApi?.hashCode() ?: 0)
        result = result * 31 + false.hashCode()
        result = result * 31 + openTransferByBigPrice.hashCode()
        return result
    }

    /**
     * The text begins with UiState rather than HomeUiState and shows restart=false even though
     * there is no such property.
     */
    override fun toString(): String =
        "UiState(isFirstInit=$isFirstInit, sessionExpired=$sessionExpired, connectivityState=$connectivityState, timeOutService=$timeOutService, timeOutWeb=$timeOutWeb, errorApi=$errorApi, restart=false, openTransferByBigPrice=$openTransferByBigPrice)"

    companion object {
        /**
         * copyState in the Java form its collectors call (FilterToggleContinuation): a set bit of
         * [mask] (bit 0 the first field ...) keeps [state]'s value, a clear one takes the value given.
         */
        @JvmStatic
        fun copyState(
            state: HomeUiState, isFirstInit: Boolean, sessionExpired: Boolean, connectivityState: Boolean,
            timeOutService: Boolean, timeOutWeb: Boolean, errorApi: ApiError?, openTransferByBigPrice: Boolean, mask: Int
        ): HomeUiState = HomeUiState(
            if (mask and 0x1 != 0) state.isFirstInit else isFirstInit,
            if (mask and 0x2 != 0) state.sessionExpired else sessionExpired,
            if (mask and 0x4 != 0) state.connectivityState else connectivityState,
            if (mask and 0x8 != 0) state.timeOutService else timeOutService,
            if (mask and 0x10 != 0) state.timeOutWeb else timeOutWeb,
            if (mask and 0x20 != 0) state.errorApi else errorApi,
            if (mask and 0x40 != 0) state.openTransferByBigPrice else openTransferByBigPrice,
        )
    }
}
