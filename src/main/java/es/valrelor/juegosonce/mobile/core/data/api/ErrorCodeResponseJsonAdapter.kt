/*
 * Converts between JSON objects and ErrorCodeResponse by streaming tokens through Moshi's
 * JsonReader and JsonWriter. fromJson matches each key against the options table, passes the value
 * to a shared String adapter and skips unknown keys. toJson writes the single field back. A null
 * value or an absent errorCode stops parsing with an exception from Moshi's Util helpers, so no
 * partly filled object is returned.
 */
package es.valrelor.juegosonce.mobile.core.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorCodeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorCodeResponse>() {
    /**
     * The position of a name in this table is the index selectName returns, so the table must stay
     * in step with the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errorCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "errorCode"
    )

    override fun fromJson(reader: JsonReader): ErrorCodeResponse {
        var errorCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> errorCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("errorCode", "errorCode", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ErrorCodeResponse(
            errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ErrorCodeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errorCode")
        stringAdapter.toJson(writer, value_.errorCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ErrorCodeResponse").append(')')
    }
}
