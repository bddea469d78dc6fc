/*
 * Formats a header balance by passing the Float straight to the app's shared amount formatter,
 * with no changes of its own.
 */
package app.util

/**
 * The header's balance formats under the name its semantics call (BalanceSemantics): the amount as
 * the app shows it (app.ui.util.formatAmount).
 */
object TimerHelper {
    fun formatAmount(amount: Float): String = app.ui.util.formatAmount(amount)
}
