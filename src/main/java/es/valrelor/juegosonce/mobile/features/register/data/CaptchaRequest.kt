/*
 * Holds a captcha token, its site key and the expected action, all required.
 */
package es.valrelor.juegosonce.mobile.features.register.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CaptchaRequest(
    val token: String,
    val siteKey: String,
    val expectedAction: String,
)
