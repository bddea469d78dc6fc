/*
 * Carries four required, non-null strings that Moshi maps to and from a JSON object.
 */
package es.valrelor.juegosonce.mobile.features.recharge.data.apimodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RechargePaypalConfirmRequest (
    val userCode: String,
    val token: String,
    val paypalRechargeToken: String,
    val movementId: String
)
