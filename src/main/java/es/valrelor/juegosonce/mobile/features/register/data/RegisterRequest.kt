/*
 * Declares twelve required properties with no defaults, so its JSON adapter must find every key,
 * rejects nulls, and delegates nested objects to their own adapters.
 */
package es.valrelor.juegosonce.mobile.features.register.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterRequest(
    val firstname: String, val lastname: String, val secondLastname: String,
    val password: String, val email: String, val document: String,
    val legalTerms: LegalTermsRequest, val allowedNotifications: AllowedNotificationsRequest,
    val captcha: CaptchaRequest, val birthday: String, val title: String,
    val contact: RegisterContactRequest,
)
