/*
 * Holds a token, a new password and its repetition, with a Moshi-generated JSON adapter.
 */
package es.valrelor.juegosonce.mobile.features.forgottenPass.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewPasswordRequest(
    val token: String,
    val newPassword: String,
    val newPasswordRepeated: String
)
