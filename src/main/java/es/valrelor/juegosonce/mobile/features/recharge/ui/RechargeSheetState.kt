/*
 * Flattens the recharge view model's UiState into the values the sheet draws. Boolean flags become
 * nullable one-shot events, Unit when set and null otherwise, and the error-screen and
 * not-verified flags both map to the same failureEvent. A single error is picked to show. of()
 * leaves the last three status fields at their false defaults.
 */
package es.valrelor.juegosonce.mobile.features.recharge.ui

import app.recharge.RechargePaypalData
import app.recharge.ui.InputError
import app.recharge.ui.RechargeResult
import app.recharge.ui.UiState
import recharge.RechargeError

/**
 * The recharge state as the recharge sheet (BaseDecoder.RechargeBalanceScreen) reads it, drawn
 * from the view model's UiState: the balances and the cart's total, the amount being typed, the
 * error to show, what is locked, and the one-off events (each non-null until the sheet has
 * handled it).
 */
data class RechargeSheetState(
    val balance: Float,
    val weeklyRecharged: Float,
    val cartAmount: Float,
    val amountText: String?,
    val error: RechargeError?,
    val paypalUnavailable: Boolean,
    val cardUnavailable: Boolean,
    val showCancelError: Boolean,
    val rechargeEnabled: Boolean,
    val hasTokenizedCard: Boolean,
    val isLoading: Boolean,
    val rechargeUnavailable: Boolean,
    /** The PayPal payment was confirmed. */
    val successEvent: Unit?,
    /** The recharge failed or the user isn't verified: the sheet goes back. */
    val failureEvent: Unit?,
    /** The web payment came back with its result: the sheet closes. */
    val sheetEvent: RechargeResult?,
    /** The PayPal order to pay in PayPal's checkout. */
    val launchPaymentEvent: RechargePaypalData?,
    /** The card amount to pay on the bank's web page. */
    val navigationEvent: Float?,
    /** The payment methods' status bits, the server's merged with the screen's own (SwitchingSuspendLambda 11). */
    val bpStatus: Boolean = false,
    val trxStatus: Boolean = false,
    /** The user's payment fingerprint is already registered, as the server says. */
    val huellaAvigroupExists: Boolean = false,
) {
    /**
     * The amount arrives apart from the state. Zero or below gives null text, while 12.5f gives
     * "12.5" and 10f gives "10.0", in Float's toString form.
     */
    companion object {
        /**
         * A limit error is LIMIT_EXCEEDED; without one, a cart dearer than the balance is
         * BALANCE_NOT_ENOUGH.
         */
        fun of(state: UiState, amount: Float, webviewResult: RechargeResult?): RechargeSheetState =
            RechargeSheetState(
                balance = state.totalBalance,
                weeklyRecharged = state.weeklyReload,
                cartAmount = state.totalCartPrice,
                amountText = if (amount > 0f) amount.toString() else null,
                error = when {
                    // The limit error wins over the balance check: with a LIMIT input error and a
                    // cart of 30 against a balance of 20, the sheet shows LIMIT_EXCEEDED, not
                    // BALANCE_NOT_ENOUGH.
                    state.error == InputError.LIMIT -> RechargeError.LIMIT_EXCEEDED
                    // The comparison is strict, so a cart equal to the balance, such as 20 against
                    // 20, shows no error.
                    state.totalCartPrice > state.totalBalance -> RechargeError.BALANCE_NOT_ENOUGH
                    else -> null
                },
                paypalUnavailable = state.paypalLocked,
                cardUnavailable = state.tpvLocked,
                showCancelError = state.showErrorText,
                rechargeEnabled = state.buttonEnable,
                hasTokenizedCard = state.showTokenizationOption,
                isLoading = state.loading,
                rechargeUnavailable = state.closedByNightTime,
                successEvent = if (state.paypalPaymentSuccess) Unit else null,
                failureEvent = if (state.goToErrorScreen || state.goToNotVerifiedScreen) Unit else null,
                sheetEvent = webviewResult,
                launchPaymentEvent = state.goToPaypalData,
                navigationEvent = state.goToRedsys,
            )
    }
}
