/*
 * Holds a single required float recharge limit for JSON conversion.
 */
package es.valrelor.juegosonce.mobile.core.data.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetRechargeLimitResponse(val rechargeLimit: Float)
