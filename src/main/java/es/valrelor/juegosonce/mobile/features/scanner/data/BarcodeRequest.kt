/*
 * Holds a single barcode string for a Moshi-serialized JSON request.
 */
package es.valrelor.juegosonce.mobile.features.scanner.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BarcodeRequest(val barcode: String)
