/*
 * Holds one required float, the weekly expense amount, for JSON conversion.
 */
package es.valrelor.juegosonce.mobile.core.data.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetWeeklyExpenseResponse(
    val weeklyExpense: Float,
)
