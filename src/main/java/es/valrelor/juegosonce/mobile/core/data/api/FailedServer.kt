/*
 * Carries an integer status plus title and detail strings, all required.
 */
package es.valrelor.juegosonce.mobile.core.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FailedServer(
    val status: Int,
    val title: String,
    val detail: String
)
