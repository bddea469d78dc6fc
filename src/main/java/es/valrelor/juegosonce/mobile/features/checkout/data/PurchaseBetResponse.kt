/*
 * Holds one nullable electronic reference id, defaulting to an empty string.
 */
package es.valrelor.juegosonce.mobile.features.checkout.data

import d9.Json
import d9.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseBetResponse(
    @Json(name = "electronicReferenceId")
    val electronicReferenceId: String? = ""
)
