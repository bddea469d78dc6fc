/*
 * Serializes GetWalletRequest as a JSON object with the keys token and userCode; userCode maps to
 * the code property. fromJson matches keys by index through the options table, skips unknown ones,
 * and requires both values to be present and non-null. toJson writes token and then userCode. The
 * JSON shape differs from GetUserRequest only in the name of the second key.
 */
package es.valrelor.juegosonce.mobile.core.data.user

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@kotlin.Suppress("DEPRECATION", "ArrayInDataClass", "REDUNDANT_PROJECTION")
public class GetWalletRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetWalletRequest>() {
    /**
     * Branch 1 in fromJson reads userCode into code. The exceptions cite both names, so an error
     * points to the JSON key as well as the property.
     */
    private val options: Options = Options.of("token", "userCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "token")

    public override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("GetWalletRequest").append(')') }

    public override fun fromJson(reader: JsonReader): GetWalletRequest {
        var token: String? = null
        var code: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key sent with a JSON null fails immediately with unexpectedNull. A key never sent
            // fails later with missingProperty.
            when (reader.selectName(this.options)) {
                0 -> token = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("token", "token", reader)
                1 -> code = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("code", "userCode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetWalletRequest(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            code = code ?: throw Util.missingProperty("code", "userCode", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: GetWalletRequest?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        this.stringAdapter.toJson(writer, value_.token)
        // Written as userCode, the key fromJson expects, not as the property name code.
        writer.name("userCode")
        this.stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
