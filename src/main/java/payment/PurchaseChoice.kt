/*
 * Decides where a purchase goes from three wallet figures, checking them in a fixed order;
 * RippleAnimationAction emits the result.
 */
package payment

/** The wallet figures a purchase is checked against. */
data class WalletFigures(
    val totalBalance: Float,
    val weeklyExpense: Float,
    val weeklyExpenseLimit: Float,
)

/** Where a purchase goes after the wallet check. */
enum class PurchaseChoice {
    CHECKOUT, RECHARGE, LIMIT;

    companion object {
        /**
         * The weekly spending limit comes first: an amount that takes the week's expense past it is
         * stopped (reaching it exactly is allowed). Otherwise a balance that covers the amount goes
         * to checkout, and a smaller one to a recharge.
         */
        fun choose(figures: WalletFigures, amount: Float): PurchaseChoice = when {
            // Checked before the balance, so a purchase over the limit is stopped even when the
            // balance covers it; e.g. expense 90 and limit 100: amount 10 gives 100, not over,
            // while 11 gives 101 and LIMIT.
            figures.weeklyExpense + amount > figures.weeklyExpenseLimit -> LIMIT
            // An equal balance and amount count as covered: balance 10 and amount 10 go to
            // CHECKOUT, balance 9.5 to RECHARGE.
            figures.totalBalance >= amount -> CHECKOUT
            else -> RECHARGE
        }
    }
}
