/*
 * Reads and writes ResultFeedResponse by unwrapping the Resultados key and passing its object to
 * the adapter Moshi supplies for ResultDrawResponse. All of that adapter's required-key checks
 * therefore apply to the nested object. Reading throws if Resultados is absent or null and skips
 * any other key. Writing emits the single key.
 */
package es.valrelor.juegosonce.mobile.features.results.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ResultFeedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ResultFeedResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Resultados")

    /**
     * Resolved through Moshi once, at construction, and reused for every read and write.
     */
    private val resultAdapter: JsonAdapter<ResultDrawResponse> = moshi.adapter(ResultDrawResponse::class.java,
        emptySet(), "result")

    override fun toString(): String {
        return buildString(40) { append("GeneratedJsonAdapter(ResultFeedResponse)") }
    }

    override fun fromJson(reader: JsonReader): ResultFeedResponse {
        var result: ResultDrawResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A nested failure, such as a missing mensaje, is thrown from this call and stops
                // the outer parse.
                0 -> result = resultAdapter.fromJson(reader)?:
                throw unexpectedNull(
                    "result", "Resultados",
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
        // Input {} or {"Otro":1} ends with result still null, so missingProperty throws.
        return ResultFeedResponse(result?:
            throw missingProperty("result", "Resultados", reader))
    }
    override fun toJson(writer: JsonWriter, value_: ResultFeedResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")}
        writer.beginObject()
        writer.name("Resultados")
        resultAdapter.toJson(writer, value_.result)
        writer.endObject()
    }
}
