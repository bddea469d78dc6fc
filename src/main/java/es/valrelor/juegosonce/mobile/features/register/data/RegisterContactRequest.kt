/*
 * Groups a mobile number and a tax region with a nested ContactAddressRequest; every field is
 * required.
 */
package es.valrelor.juegosonce.mobile.features.register.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterContactRequest(
    val mobileNumber: String,
    val taxRegion: String,
    val address: ContactAddressRequest
)
