/*
 * Serializes RefreshTokenRequest to a two-field JSON object and parses it back with Moshi's
 * streaming API. Both values go through one shared String adapter. fromJson records them by their
 * index in the options table, discards unknown keys with their values, and throws if either value
 * is null or missing. toJson writes refreshToken, then userCode.
 */
package es.valrelor.juegosonce.mobile.core.data.session

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefreshTokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RefreshTokenRequest>() {
    /**
     * Index 0 is refreshToken and index 1 is userCode, so reordering these names means changing
     * the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("refreshToken", "userCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "refreshToken"
    )

    override fun fromJson(reader: JsonReader): RefreshTokenRequest {
        var refreshToken: String? = null
        var userCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> refreshToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
                1 -> userCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userCode", "userCode", reader)
                -1 -> {
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so unknown structured
                    // fields are dropped without error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RefreshTokenRequest(
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken",
                "refreshToken", reader),
            userCode = userCode ?: throw Util.missingProperty("userCode", "userCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RefreshTokenRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("userCode")
        stringAdapter.toJson(writer, value_.userCode)
        writer.endObject()
    }

    /**
     * Capacity 41 is the 21-character prefix, plus 19 characters for RefreshTokenRequest and one
     * for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RefreshTokenRequest").append(')')
    }
}
