package rechargedata

/**
 * The server's recharge status for the user: whether each payment method's status bit is on, and
 * whether the user's payment fingerprint is already registered.
 */
data class RechargeStatus(
    val bpStatus: Boolean,
    val trxStatus: Boolean,
    val huellaAvigroupExists: Boolean,
)
