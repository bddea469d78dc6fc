/*
 * Holds two required strings that Moshi reads from and writes to JSON.
 */
package es.valrelor.juegosonce.mobile.features.recharge.data.apimodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RechargePaypalResponse (
    val paypalRechargeToken: String,
    val id: String,
)
