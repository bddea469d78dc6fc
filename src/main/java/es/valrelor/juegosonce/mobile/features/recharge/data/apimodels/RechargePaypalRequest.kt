/*
 * Holds four required values, two strings, a Float and a Boolean, for Moshi.
 */
package es.valrelor.juegosonce.mobile.features.recharge.data.apimodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RechargePaypalRequest (
    val userCode: String,
    val token: String,
    val amount: Float,
    val checkout: Boolean,
)
