/*
 * Reads and writes ResultNextGameResponse as the outer layer of a three-level chain. This adapter
 * unwraps InformacionBotePremio, the PrizePotResponse adapter unwraps BotePremio, and each list
 * element goes to the NextGamePrizeResponse adapter. Reading throws if InformacionBotePremio is
 * absent or null, and it skips other keys.
 */
package es.valrelor.juegosonce.mobile.features.results.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ResultNextGameResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ResultNextGameResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("InformacionBotePremio")

    /**
     * Fetched from Moshi once per adapter instance and reused for every parse and write.
     */
    private val resultAdapter: JsonAdapter<PrizePotResponse> = moshi.adapter(PrizePotResponse::class.java,
        emptySet(), "result")

    override fun toString(): String {
        return buildString(44) { append("GeneratedJsonAdapter(ResultNextGameResponse)") }
    }

    override fun fromJson(reader: JsonReader): ResultNextGameResponse {
        var result: PrizePotResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty object {} under this key still fails inside the nested adapter, because
                // BotePremio is required there.
                0 -> result = resultAdapter.fromJson(reader)?:
                throw unexpectedNull(
                    "result", "InformacionBotePremio",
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
        // Reached with a null result only when InformacionBotePremio never appeared in the object.
        return ResultNextGameResponse(result?:
            throw missingProperty("result", "InformacionBotePremio", reader))
    }
    override fun toJson(writer: JsonWriter, value_: ResultNextGameResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")}
        writer.beginObject()
        writer.name("InformacionBotePremio")
        resultAdapter.toJson(writer, value_.result)
        writer.endObject()
    }
}
