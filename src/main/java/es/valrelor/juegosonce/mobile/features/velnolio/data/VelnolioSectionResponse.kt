/*
 * One product entry of a section: six required strings and a required Boolean flag.
 */
package es.valrelor.juegosonce.mobile.features.velnolio.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VelnolioSectionResponse(
    val product: String,
    val code: String,
    val img: String,
    val cost: String,
    val new: Boolean,
    val prize: String,
    val url: String
)
