/*
 * Holds a scanned code's result: a required title, prize, subtitle and awarded flag, plus five
 * optional strings, all mutable.
 */
package es.valrelor.juegosonce.mobile.features.scanner.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScannedBarcodeResponse(
    var title: String,
    var prize: String,
    var subtitle: String,
    var isAwarded: Boolean,
    var gameName: String?,
    var highPrizeTitle: String?,
    var highPrizeSubtitle: String?,
    var codeType: String?,
    var logo: String?
)
