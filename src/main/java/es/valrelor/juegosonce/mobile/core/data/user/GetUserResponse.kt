/*
 * Holds seven optional user profile strings. Every field is nullable, so any of them may be absent
 * from the JSON.
 */
package es.valrelor.juegosonce.mobile.core.data.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetUserResponse(
    val name: String?,
    val lastname: String?,
    val email: String?,
    val secondLastname: String?,
    val verificationState: String?,
    val registerDate: String?,
    val state: String?,
)
