/*
 * Holds shared semantics values for the recharge sheet, created once per process as members of a
 * singleton.
 */
package app.recharge.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * The semantics blocks of the recharge sheet's amount chips and PayPal button, as AmountChipContent and
 * RechargeButtonContent name them. Written from those callers: an amount's label is cleared
 * (clearAndSetSemantics with an empty block), as the chip around it carries the amount and whether it is
 * selected (AmountSemantics, SemanticsLambda); the PayPal button's image is described by SemanticsAction 12.
 */
object RechargeSemantics {
    /**
     * The three amount blocks are identical empty lambdas that set no property; each is a single
     * instance, so every recomposition passes the same object.
     */
    val threeEuros: (SemanticsPropertyReceiver) -> Unit = { }

    val fiveEuros: (SemanticsPropertyReceiver) -> Unit = { }

    val tenEuros: (SemanticsPropertyReceiver) -> Unit = { }

    val paypalButton: SemanticsAction = SemanticsAction.ACTION_12
}
