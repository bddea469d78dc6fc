/*
 * Maps JSON objects to FailedServer and back using Moshi's streaming reader and writer. fromJson
 * opens the object and collects status, title and detail into nullable locals by selectName index,
 * skipping unrecognised keys. It builds the instance only after the closing brace, and every field
 * must be present by then. toJson emits the three fields in declaration order.
 */
package es.valrelor.juegosonce.mobile.core.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FailedServerJsonAdapter(moshi: Moshi) : JsonAdapter<FailedServer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "title", "detail")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!, emptySet(), "status"
    )

    /**
     * This one String adapter serves both title and detail, since they share a type and have no
     * qualifier annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "title"
    )

    override fun fromJson(reader: JsonReader): FailedServer {
        reader.beginObject()
        var status: Int? = null
        var title: String? = null
        var detail: String? = null
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> detail = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("detail", "detail", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When several keys are absent, status is reported first, then title.
        return FailedServer(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            detail = detail ?: throw Util.missingProperty("detail", "detail", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FailedServer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("detail")
        stringAdapter.toJson(writer, value_.detail)
        writer.endObject()
    }

    /**
     * Capacity 34 is the 21-character prefix, plus 12 characters for FailedServer and one for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("FailedServer").append(')')
    }
}
