/*
 * Reads and writes CaptchaRequest as a JSON object whose three string keys must all be present and
 * non-null. fromJson walks the object key by key, stores each recognised string in a local
 * variable, and checks for absent keys only after the object is closed. toJson writes token,
 * siteKey and expectedAction in that order, whatever order the input had.
 */
package es.valrelor.juegosonce.mobile.features.register.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** ktlint-disable */
class CaptchaRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CaptchaRequest>() {
    /**
     * Positions 0, 1 and 2 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("token", "siteKey", "expectedAction")

    /**
     * A single string adapter is shared by all three fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): CaptchaRequest {
        reader.beginObject()

        var token: String? = null
        var siteKey: String? = null
        var expectedAction: String? = null

        while (reader.hasNext()) {
            // For {"token":"a","extra":1,"siteKey":"b","expectedAction":"c"}, "extra" selects -1
            // and is skipped, and the other three fill their variables.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a known key fails right away instead of being treated as
                    // missing.
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "token",
                        "token",
                        reader
                    )
                }

                1 -> {
                    siteKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "siteKey",
                        "siteKey",
                        reader
                    )
                }

                2 -> {
                    expectedAction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "expectedAction",
                        "expectedAction",
                        reader
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value have to be skipped, because selectName leaves an
                    // unmatched name unread.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Each field still null at this point never appeared, so missingProperty throws and
        // reports which one.
        return CaptchaRequest(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            siteKey = siteKey ?: throw Util.missingProperty("siteKey", "siteKey", reader),
            expectedAction = expectedAction ?: throw Util.missingProperty("expectedAction", "expectedAction", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CaptchaRequest?) {
        // This adapter never writes JSON null; a null value throws instead.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("siteKey")
        stringAdapter.toJson(writer, value.siteKey)

        writer.name("expectedAction")
        stringAdapter.toJson(writer, value.expectedAction)

        writer.endObject()
    }

    /**
     * The capacity 36 comes from 21 characters of prefix, 14 of the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(")
            append("CaptchaRequest")

            append(')')
        }
}
