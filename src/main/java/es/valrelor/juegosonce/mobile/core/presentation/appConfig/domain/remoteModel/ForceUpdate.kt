/*
 * JSON model whose five string properties each default to an empty string when their key is
 * absent.
 */
package es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel

import d9.Json
import d9.JsonClass

@JsonClass(generateAdapter = true)
data class ForceUpdate(
    @Json(name = "version") val version: String? = "",
    @Json(name = "buildNumber") val buildNumber: String? = "",
    @Json(name = "message") val message: String? = "",
    @Json(name = "urlAndroid") val urlAndroid: String? = "",
    @Json(name = "urlIOS") val urlIOS: String? = ""
)
