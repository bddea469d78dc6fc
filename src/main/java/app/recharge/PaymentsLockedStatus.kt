package app.recharge

/**
 * Which recharge methods the user may use now: paypalLocked and tpvLocked block PayPal and the
 * card gateway; hasToken says a card is saved for the gateway.
 */
data class PaymentsLockedStatus(
    val paypalLocked: Boolean,
    val tpvLocked: Boolean,
    val hasToken: Boolean,
)
