/*
 * Holds the checkout screen's state as a data class, whose toString labels it UiState rather than
 * with the class name.
 */
package app.checkout.purchase

import lists.CombinationList

data class CheckoutUiState(
    val isUserLogged: Boolean?,
    val countdown: Int,
    val products: CombinationList,
    val weeklyExpense: Float,
    val balance: Float,
) {
    override fun toString(): String =
        "UiState(isUserLogged=$isUserLogged, countdown=$countdown, products=$products, " +
            "weeklyExpense=$weeklyExpense, balance=$balance)"
}
