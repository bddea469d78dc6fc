/*
 * Turns one wallet read into a one-value flow body: the repository's current figures and the fixed
 * amount go through PurchaseChoice.choose.
 */
package payment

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
        // Reads the figures on every collection, so each collector gets a choice from the wallet
        // as it is then, emitted once before returning.
        collector.emit(PurchaseChoice.choose(walletRepository.walletFigures(), amount))
    }
}
