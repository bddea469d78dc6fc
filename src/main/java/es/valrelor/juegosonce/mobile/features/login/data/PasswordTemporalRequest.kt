/*
 * Request body holding a new password twice, a user code and a token.
 */
package es.valrelor.juegosonce.mobile.features.login.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PasswordTemporalRequest(
    val newPassword: String,
    val newPasswordRepeated: String,
    val userCode: String,
    val token: String
)
