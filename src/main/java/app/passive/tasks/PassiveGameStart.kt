/*
 * Game-start action carrying the product code, cart expiry flag, played number and coupon limit.
 */
package app.passive.tasks

data class PassiveGameStart(
    val productCode: String,
    val expiredFromCart: Boolean,
    val playedNumber: String,
    val maxCoupons: String) : PassiveAction()
