package es.valrelor.juegosonce.mobile.features.recharge.data.apimodels

import com.squareup.moshi.JsonClass

/**
 * The card gateway's form for one recharge order: all seven fields are required strings in the
 * generated adapter.
 */
@JsonClass(generateAdapter = true)
class RechargeRedsysResponse (
    val signature: String,
    val id: String,
    val signatureVersion: String,
    val merchantParameters: String,
    val url: String,
    val urlOk: String,
    val urlKo: String,
) {
    /**
     * The recharge order's id (the JSON "id"), under the name that the recharge mapping reads.
     */
    val rechargeId: String get() = id
}
