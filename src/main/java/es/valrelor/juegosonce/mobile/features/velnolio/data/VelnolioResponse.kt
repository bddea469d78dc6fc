/*
 * Top-level payload: a banner list and three sections sharing one type, all required.
 */
package es.valrelor.juegosonce.mobile.features.velnolio.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VelnolioResponse(
    val banners: List<VelnolioBannerResponse>,
    val section1: VelnolioSectionsResponse,
    val section2: VelnolioSectionsResponse,
    val section3: VelnolioSectionsResponse
)
