/*
 * Login response data: encryptedPass may be null and mustChangePassword defaults to false, while
 * the constructor requires every other field.
 */
package es.valrelor.juegosonce.mobile.features.login.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResponse(
    val token: String,
    val refreshToken: String,
    val message: String,
    val expiresIn: Int,
    val code: String,
    val lastLogin: String,
    val majorPrize: Boolean,
    val majorPrizeAccumulate: Boolean,
    val termsAndConditions: Boolean,
    val isExcluded: Boolean,
    val mustChangePassword: Boolean = false,
    val encryptedPass: String?
)
