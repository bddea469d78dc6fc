/*
 * Converts BarcodeRequest to and from a JSON object with one required barcode string. fromJson
 * reads fields by name and rejects a barcode that is null or absent, while toJson always writes
 * the field.
 */
package es.valrelor.juegosonce.mobile.features.scanner.data

import app.callbacks.s1_2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import jsonoptions.selectName

class BarcodeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BarcodeRequest>() {

    private val options: s1_2 = s1_2.A("barcode")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "barcode")

    override fun fromJson(reader: JsonReader): BarcodeRequest {
        reader.beginObject()
        var barcode: String? = null
        while (reader.hasNext()) {
            // Unmatched names (-1) are skipped together with their values, so extra JSON fields
            // are ignored; a repeated barcode key keeps the last value read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> barcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "barcode",
                    "barcode",
                    reader
                )
            }
        }
        reader.endObject()
        // An object with no barcode key fails here with Moshi's missing-property error, so parsing
        // {} throws rather than returning an empty request.
        return BarcodeRequest(barcode = barcode ?: throw Util.missingProperty("barcode", "barcode", reader))
    }

    override fun toJson(writer: JsonWriter, value_: BarcodeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("barcode")
        stringAdapter.toJson(writer, value_.barcode)
        writer.endObject()
    }

    override fun toString(): String {
        // 36 is the exact length of GeneratedJsonAdapter(BarcodeRequest): 21 + 14 + 1 characters.
        val stringBuilder = StringBuilder(36)
        stringBuilder.append("GeneratedJsonAdapter(")
        stringBuilder.append("BarcodeRequest")
        stringBuilder.append(')')
        return stringBuilder.toString()
    }
}
