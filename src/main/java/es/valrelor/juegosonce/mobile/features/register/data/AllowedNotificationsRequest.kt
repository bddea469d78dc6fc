/*
 * Carries three required boolean notification choices, email, physical and poll, serialized as one
 * JSON object.
 */
package es.valrelor.juegosonce.mobile.features.register.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllowedNotificationsRequest(
    val email: Boolean,
    val physical: Boolean,
    val poll: Boolean
)
