package payment

import app.user.WalletFigures
import kotlinx.coroutines.flow.FlowCollector
import wallet.WalletRepository

/**
 * The cart's purchase check as a flow body: reads the wallet figures and emits the one
 * [PurchaseChoice] that a purchase of [amount] leads to.
 */
class RippleAnimationAction(
    private val walletRepository: WalletRepository,
    private val amount: Float,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(choose(walletRepository.walletFigures(), amount))
    }

    companion object {
        /**
         * The weekly spending limit comes first: an amount that takes the week's expense past it is
         * stopped (reaching it exactly is allowed). Otherwise a balance that covers the amount goes
         * to checkout, and a smaller one to a recharge.
         */
        fun choose(figures: WalletFigures, amount: Float): PurchaseChoice = when {
            figures.weeklyExpense + amount > figures.weeklyExpenseLimit -> PurchaseChoice.LIMIT
            figures.totalBalance >= amount -> PurchaseChoice.CHECKOUT
            else -> PurchaseChoice.RECHARGE
        }
    }
}

/** Where a purchase goes after the wallet check. */
enum class PurchaseChoice { CHECKOUT, RECHARGE, LIMIT }
