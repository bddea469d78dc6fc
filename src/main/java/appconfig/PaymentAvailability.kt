package appconfig

/**
 * Which recharge methods the app config closes now (PayPal, the card gateway), as the recharge
 * screen's payment-lock load takes them (MultiStateSuspendLambda 10).
 */
data class PaymentAvailability(
    val paypalUnavailable: Boolean,
    val redsysUnavailable: Boolean,
)
