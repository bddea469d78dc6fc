/*
 * Checks PurchaseChoice.choose against WalletFigures: an amount up to the balance checks out, one
 * above it asks for a recharge, and one that takes weekly spending past the limit gives LIMIT.
 */
package payment

import org.junit.Assert.assertEquals
import org.junit.Test

/** The cart's wallet check: weekly spending limit first, then balance or recharge. */
class PurchaseChoiceTest {

    @Test
    fun balanceOrRecharge() {
        val wallet = WalletFigures(totalBalance = 10f, weeklyExpense = 0f, weeklyExpenseLimit = 100f)
        assertEquals(PurchaseChoice.CHECKOUT, PurchaseChoice.choose(wallet, 9.5f))
        assertEquals(PurchaseChoice.CHECKOUT, PurchaseChoice.choose(wallet, 10f))
        // 10.5 is 0.5 over the balance of 10, so RECHARGE; exactly 10 still checks out.
        assertEquals(PurchaseChoice.RECHARGE, PurchaseChoice.choose(wallet, 10.5f))
    }

    @Test
    fun weeklyLimitWinsOverBalance() {
        val wallet = WalletFigures(totalBalance = 500f, weeklyExpense = 90f, weeklyExpenseLimit = 100f)
        // Reaching the limit exactly is allowed; one cent past it is stopped, whatever the balance.
        assertEquals(PurchaseChoice.CHECKOUT, PurchaseChoice.choose(wallet, 10f))
        assertEquals(PurchaseChoice.LIMIT, PurchaseChoice.choose(wallet, 10.01f))
        // 90 + 20 = 110 is past the limit of 100, so LIMIT is given rather than the RECHARGE an
        // empty balance would ask for.
        assertEquals(PurchaseChoice.LIMIT, PurchaseChoice.choose(wallet.copy(totalBalance = 0f), 20f))
    }
}
