/*
 * Holds the recharge balance screen state as one immutable value: amounts, the user name, PayPal
 * and TPV locks, the input error, navigation triggers such as the PayPal data or the Redsys
 * amount, and loading and result flags. Changes are made by building a new UiState; the static
 * copy$default rebuilds one from an existing state and a bit mask, always carrying movementId over
 * from the old state.
 */
package app.recharge.ui

import app.recharge.RechargePaypalData

/**
 * As a data class, its equals and hashCode cover all twenty fields.
 */
data class UiState(
    val totalBalance: Float,
    val totalCartPrice: Float,
    val weeklyReload: Float,
    val userName: String?,
    val paypalLocked: Boolean,
    val tpvLocked: Boolean,
    val error: InputError?,
    val buttonEnable: Boolean,
    val goToPaypalData: RechargePaypalData?,
    val paypalMovementId: String?,
    val goToRedsys: Float?,
    val goToErrorScreen: Boolean,
    val showErrorText: Boolean,
    val goToNotVerifiedScreen: Boolean,
    val loading: Boolean,
    val showTokenizationOption: Boolean,
    val movementId: String,
    val paypalPaymentSuccess: Boolean,
    val rechargedAmount: Float,
    val closedByNightTime: Boolean,
)
{
    /**
     * Kept on the companion with JvmStatic so Java code can call it as a static method of UiState.
     */
    companion object {
        /**
         * copy in the form the recharge sheet's Java collectors call it (copy$default without
         * movementId): a set bit i of [mask] keeps field i of [state] (in this class's field
         * order, 16 being movementId), a clear one takes the argument; movementId is kept.
         */
        @JvmStatic
        fun `copy$default`(
            state: UiState,
            totalBalance: Float,
            totalCartPrice: Float,
            weeklyReload: Float,
            userName: String?,
            paypalLocked: Boolean,
            tpvLocked: Boolean,
            error: InputError?,
            buttonEnable: Boolean,
            goToPaypalData: RechargePaypalData?,
            paypalMovementId: String?,
            goToRedsys: Float?,
            goToErrorScreen: Boolean,
            showErrorText: Boolean,
            goToNotVerifiedScreen: Boolean,
            loading: Boolean,
            showTokenizationOption: Boolean,
            paypalPaymentSuccess: Boolean,
            rechargedAmount: Float,
            closedByNightTime: Boolean,
            mask: Int,
        ): UiState {
            // Example: mask 5 (binary 101) keeps totalBalance and weeklyReload from state and
            // takes totalCartPrice and every other argument as given; mask 0 takes all arguments.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // Bit 16 is never tested and bits above 19 are ignored, so movementId always comes
            // from state whatever the mask.
            return UiState(
                if (keep(0)) state.totalBalance else totalBalance,
                if (keep(1)) state.totalCartPrice else totalCartPrice,
                if (keep(2)) state.weeklyReload else weeklyReload,
                if (keep(3)) state.userName else userName,
                if (keep(4)) state.paypalLocked else paypalLocked,
                if (keep(5)) state.tpvLocked else tpvLocked,
                if (keep(6)) state.error else error,
                if (keep(7)) state.buttonEnable else buttonEnable,
                if (keep(8)) state.goToPaypalData else goToPaypalData,
                if (keep(9)) state.paypalMovementId else paypalMovementId,
                if (keep(10)) state.goToRedsys else goToRedsys,
                if (keep(11)) state.goToErrorScreen else goToErrorScreen,
                if (keep(12)) state.showErrorText else showErrorText,
                if (keep(13)) state.goToNotVerifiedScreen else goToNotVerifiedScreen,
                if (keep(14)) state.loading else loading,
                if (keep(15)) state.showTokenizationOption else showTokenizationOption,
                state.movementId,
                if (keep(17)) state.paypalPaymentSuccess else paypalPaymentSuccess,
                if (keep(18)) state.rechargedAmount else rechargedAmount,
                if (keep(19)) state.closedByNightTime else closedByNightTime,
            )
        }
    }
}
