/*
 * Holds an identity document number, email and url, with a Moshi-generated JSON adapter.
 */
package es.valrelor.juegosonce.mobile.features.forgottenPass.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgotPasswordRequest(
    val identityDocumentNumber: String,
    val email: String,
    val url: String,
)
