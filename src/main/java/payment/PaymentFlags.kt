package payment

/**
 * The recharge screen's own payment status flags, merged with the server's recharge status when
 * that arrives: a status stays on if either side has it on.
 */
data class PaymentFlags(
    val bpStatus: Boolean,
    val trxStatus: Boolean,
)
