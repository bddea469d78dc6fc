/*
 * Describes one purchase as JSON fields: amount, draw type and date, bet strings, user, sequence
 * and counts; subscription and favorite have defaults, while quantityOfNumbersPlayed and betAmount
 * may be null.
 */
package es.valrelor.juegosonce.mobile.features.checkout.data

import d9.JsonClass

@JsonClass(generateAdapter = true)
data class ActivePurchaseApiModel(
    val quantityOfNumbersPlayed: Int?,
    val amount: Float,
    val drawType: String,
    val subscription: SubscriptionApiModel = SubscriptionApiModel(),
    val bets: List<String>,
    val userId: String,
    val betType: String,
    val sequence: Int,
    val productAmount: Int,
    val betAmount: Int?,
    val drawDate: String,
    val quantityOfDraws: Int,
    val favorite: Boolean = false,
    val productType: String,
    val quantityOfBets: Int
)
