/*
 * Holds the weekly reload and total balance amounts, both required floats, for JSON conversion.
 */
package es.valrelor.juegosonce.mobile.core.data.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetBalanceResponse(
    val weeklyReload: Float,
    val totalBalance: Float,
)
