/*
 * Pairs a recharge token with an id, both as plain strings.
 */
package app.recharge

data class RechargePaypalData(
    val paypalRechargeToken: String,
    val id: String
)
