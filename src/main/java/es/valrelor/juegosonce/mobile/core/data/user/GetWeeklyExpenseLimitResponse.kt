/*
 * Holds one required float, the weekly expense limit, for JSON conversion.
 */
package es.valrelor.juegosonce.mobile.core.data.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetWeeklyExpenseLimitResponse(
    val weeklyExpenseLimit: Float,
)
