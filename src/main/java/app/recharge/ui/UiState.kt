package app.recharge.ui

import app.recharge.RechargePaypalData

/**
 * goToRedsys carries the amount while non-null; goToPaypalData and paypalMovementId likewise stay
 * null until a PayPal step is pending.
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
