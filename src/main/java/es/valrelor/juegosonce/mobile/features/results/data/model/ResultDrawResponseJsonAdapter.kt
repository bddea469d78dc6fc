/*
 * Reads and writes ResultDrawResponse from a JSON object with four required keys. fromJson stores
 * each key in a nullable local as it appears, in any order. An explicit null is rejected at once,
 * but a missing key is found only after endObject, once the whole object has been consumed. The
 * three string fields share one non-null String adapter, and the Sorteo array goes through a list
 * adapter for ResultProductApiModel. toJson writes the four keys in fixed order.
 */
package es.valrelor.juegosonce.mobile.features.results.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import es.valrelor.juegosonce.mobile.features.feed.data.model.ResultProductApiModel

class ResultDrawResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ResultDrawResponse>() {
    /**
     * Indices 0 to 3, in this order, map to results, result, message and version in the when
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Sorteo", "resultado", "mensaje", "version")
    private val listAdapter: JsonAdapter<List<ResultProductApiModel>> = moshi.adapter(Types.newParameterizedType(
        MutableList::class.java, ResultProductApiModel::class.java), emptySet(), "resultsList")

    /**
     * One non-null adapter serves all three string keys resultado, mensaje and version.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "result")

    override fun toString(): String {
        return buildString(40) { append("GeneratedJsonAdapter(ResultDrawResponse)") }
    }

    override fun fromJson(reader: JsonReader): ResultDrawResponse {
        var results: List<ResultProductApiModel>? = null
        var result: String? = null
        var message: String? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the reader yields a key twice, the later value overwrites the earlier one.
                0 -> results = listAdapter.fromJson(reader)?:
                throw unexpectedNull(
                    "resultsList",
                    "Sorteo",
                    reader
                )
                1 -> result = stringAdapter.fromJson(reader)?:
                throw unexpectedNull(
                    "result", "resultado",
                    reader
                )
                2 -> message = stringAdapter.fromJson(reader)?:
                throw unexpectedNull(
                    "message", "mensaje",
                    reader
                )
                3 -> version = stringAdapter.fromJson(reader)?:
                throw unexpectedNull(
                    "version", "version",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in field order, so with both Sorteo and version absent the exception
        // names Sorteo; {"Sorteo":[],"resultado":"x","mensaje":"y"} fails on version.
        return ResultDrawResponse(results?:
            throw missingProperty("resultsList", "Sorteo", reader),
            result?:
            throw missingProperty("result", "resultado", reader), message?:
            throw missingProperty("message", "mensaje", reader), version?:
            throw missingProperty("version", "version", reader))
    }
    override fun toJson(writer: JsonWriter, value_: ResultDrawResponse?) {
        if (value_ == null) {
            // A null top-level value cannot be written here; wrapping the adapter with nullSafe()
            // makes it emit JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")}
        writer.beginObject()
        writer.name("Sorteo")
        listAdapter.toJson(writer, value_.resultsList)
        writer.name("resultado")
        stringAdapter.toJson(writer, value_.result)
        writer.name("mensaje")
        stringAdapter.toJson(writer, value_.message)
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
