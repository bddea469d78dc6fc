/*
 * Converts RefreshTokenResponse to and from JSON; the token property travels under the key
 * accessToken, while refreshToken and expiresIn keep their own names. fromJson matches keys by
 * index against the options table. It routes the two strings through a String adapter and the
 * number through an Int adapter, and skips any other keys. The object is built only once all three
 * values are set. toJson writes the same three keys, so a parsed response serializes back to the
 * same field names.
 */
package es.valrelor.juegosonce.mobile.core.data.session

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefreshTokenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RefreshTokenResponse>() {
    /**
     * Index 0 here is accessToken, not token, so changing this key also means changing the
     * matching name in toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "refreshToken",
        "expiresIn")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "token"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!, emptySet(), "expiresIn"
    )

    override fun fromJson(reader: JsonReader): RefreshTokenResponse {
        var accessToken: String? = null
        var refreshToken: String? = null
        var expiresIn: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accessToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("token", "accessToken", reader)
                1 -> refreshToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
                2 -> expiresIn = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("expiresIn", "expiresIn", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RefreshTokenResponse(
            token = accessToken ?: throw Util.missingProperty("token", "accessToken",
                reader),
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken",
                "refreshToken", reader),
            expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expiresIn",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RefreshTokenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessToken")
        stringAdapter.toJson(writer, value_.token)
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("expiresIn")
        intAdapter.toJson(writer, value_.expiresIn)
        writer.endObject()
    }

    /**
     * Capacity 42 is the 21-character prefix, plus 20 characters for RefreshTokenResponse and one
     * for the parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("RefreshTokenResponse").append(')')
    }
}
