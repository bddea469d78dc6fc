/*
 * Holds a contact address as eleven non-null strings plus the boolean bis. Moshi reads and writes
 * it through a generated adapter.
 */
package es.valrelor.juegosonce.mobile.features.register.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactAddressRequest(
    val type: String,
    val name: String,
    val number: String,
    val zip: String,
    val town: String,
    val province: String,
    val country: String,
    val bis: Boolean,
    val building: String,
    val stairwell: String,
    val floor: String,
    val door: String,
)
