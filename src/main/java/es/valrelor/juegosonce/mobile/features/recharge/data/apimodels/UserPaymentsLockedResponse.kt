/*
 * Holds three nullable flags that each default to null, so any of them may be left out of the
 * JSON.
 */
package es.valrelor.juegosonce.mobile.features.recharge.data.apimodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserPaymentsLockedResponse(
    val paypalLocked: Boolean? = null,
    val tpvLocked: Boolean? = null,
    val token: Boolean? = null
)
