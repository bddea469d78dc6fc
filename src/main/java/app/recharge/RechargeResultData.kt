/*
 * Pairs charged amount and Paymethod; serializes only if Paymethod is serializable.
 */
package app.recharge

import java.io.Serializable

internal data class RechargeResultData(
    val chargedAmount: String,
    val paymethod: Paymethod,
) : Serializable
