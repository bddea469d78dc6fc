package recharge

/**
 * The arguments of the route "recargar_saldo?quantity=&checkout=&tokenize=": the amount asked for
 * (0 for none), whether the recharge was opened from the checkout, and whether the card is to be
 * kept for later payments.
 */
data class RechargeArgs(
    val quantity: Float,
    val fromCheckout: Boolean,
    val tokenize: Boolean,
)
