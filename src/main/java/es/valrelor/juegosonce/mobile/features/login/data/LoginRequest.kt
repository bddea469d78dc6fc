/*
 * Login request body: the document, the password and whether the password is encrypted.
 */
package es.valrelor.juegosonce.mobile.features.login.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequest(
    val document: String,
    val password: String,
    val encrypted: Boolean = false
)
