/*
 * Holds five required values, two strings, a Float and two Booleans, for Moshi conversion.
 */
package es.valrelor.juegosonce.mobile.features.recharge.data.apimodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RechargeRedsysRequest (
    val userCode: String,
    val token: String,
    val amount: Float,
    val checkout: Boolean,
    val bankToken: Boolean,
)
