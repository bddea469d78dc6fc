/*
 * Maps GetUserRequest to and from a JSON object whose keys, token and code, match the property
 * names one to one. One string adapter serves both fields. fromJson accepts the keys in any order,
 * ignores unknown ones, and requires both to be present and non-null. toJson emits token before
 * code.
 */
package es.valrelor.juegosonce.mobile.core.data.user

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@kotlin.Suppress("DEPRECATION", "ArrayInDataClass", "REDUNDANT_PROJECTION")
public class GetUserRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetUserRequest>() {
    /**
     * Position matters here: fromJson's branch 0 fills token and branch 1 fills code.
     */
    private val options: Options = Options.of("token", "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "token")

    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("GetUserRequest").append(')') }

    public override fun fromJson(reader: JsonReader): GetUserRequest {
        var token: String? = null
        var code: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key replaces the earlier value. An explicit JSON null throws immediately
            // instead of waiting for the final missing-key check.
            when (reader.selectName(this.options)) {
                0 -> token = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("token", "token", reader)
                1 -> code = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("code", "code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are caught only here, after endObject, so an object like {"token":"a"}
        // fails on code.
        return GetUserRequest(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: GetUserRequest?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        this.stringAdapter.toJson(writer, value_.token)
        writer.name("code")
        this.stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
