/*
 * Holds one recharge's signature data, id and three URLs as strings.
 */
package app.recharge

data class RechargeRedsysData(
    val signature: String,
    val id: String,
    val signatureVersion: String,
    val merchantParameters: String,
    val url: String,
    val urlOk: String,
    val urlKo: String
)
