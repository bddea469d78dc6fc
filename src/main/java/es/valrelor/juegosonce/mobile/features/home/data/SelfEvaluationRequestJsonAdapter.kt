/*
 * Moshi adapter for SelfEvaluationRequest: fromJson collects the token and code keys in any order
 * and ignores others, and toJson writes them back as a two-key object.
 */
package es.valrelor.juegosonce.mobile.features.home.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class SelfEvaluationRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SelfEvaluationRequest>() {
    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(SelfEvaluationRequest)") }

    /**
     * Index 0 is token and index 1 is code, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "code")

    /**
     * One String adapter is shared by both properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): SelfEvaluationRequest {
        var token: String? = null
        var code: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than token and code are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null for token fails here, while an absent token fails later with
                // missingProperty.
                0 -> token =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)

                1 -> code =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
            }
        }
        reader.endObject()

        // token is checked before code, so input with neither key reports token.
        return SelfEvaluationRequest(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SelfEvaluationRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("token")
        stringAdapter.toJson(writer, value.token)

        writer.name("code")
        stringAdapter.toJson(writer, value.code)

        writer.endObject()
    }
}
