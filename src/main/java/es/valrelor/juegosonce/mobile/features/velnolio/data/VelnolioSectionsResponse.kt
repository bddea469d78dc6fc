package es.valrelor.juegosonce.mobile.features.velnolio.data

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter; title and the velnolio list are required.
 */
@JsonClass(generateAdapter = true)
data class VelnolioSectionsResponse(
    val title: String,
    val velnolio: List<VelnolioSectionResponse>
)
