/*
 * Picks the confirm action. onConfirm runs when isVerified and isBlocked are both true, or
 * whenever isOffline is true. Otherwise onBalanceChanged receives amount.h(), selectionState.h()
 * and selected. For example, verified true, blocked false and offline false reaches
 * onBalanceChanged.
 */
package app.recharge.ui

import f2.j1_2
import f2.k1_2
import f2.h

class ConfirmClickAction(
    private val isVerified: Boolean,
    private val isBlocked: Boolean,
    private val isOffline: Boolean,
    private val onConfirm: () -> Unit,
    private val onBalanceChanged: Function3<Float?, Int?, Boolean?, Unit>,
    private val selected: Boolean,
    private val amount: j1_2,
    private val selectionState: k1_2
) : () -> Unit {
    override fun invoke() {
        if ((this.isVerified && this.isBlocked) || this.isOffline) {
            onConfirm()
        } else {
            onBalanceChanged(
                    this.amount.h() as Float?,
                    this.selectionState.h() as Int?,
                    this.selected as Boolean?
                )
        }
    }
}
