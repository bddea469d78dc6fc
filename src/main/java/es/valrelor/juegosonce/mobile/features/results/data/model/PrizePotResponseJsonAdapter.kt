/*
 * Reads and writes PrizePotResponse, whose only key BotePremio holds an array that Moshi's list
 * adapter parses element by element as NextGamePrizeResponse. Reading throws if the key is absent
 * or its value is null, and it skips unknown keys. Writing emits the one key.
 */
package es.valrelor.juegosonce.mobile.features.results.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PrizePotResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PrizePotResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("BotePremio")

    /**
     * The list type is built at runtime as MutableList<NextGamePrizeResponse>, so Moshi can
     * resolve a collection adapter for it.
     */
    private val listAdapter: JsonAdapter<List<NextGamePrizeResponse>> = moshi.adapter(Types.newParameterizedType(
        MutableList::class.java, NextGamePrizeResponse::class.java), emptySet(), "prizeGames")

    override fun toString(): String {
        return buildString(38) { append("GeneratedJsonAdapter(PrizePotResponse)") }
    }

    override fun fromJson(reader: JsonReader): PrizePotResponse {
        var prizeGames: List<NextGamePrizeResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for BotePremio throws here at once, before the rest of the
                // object is read.
                0 -> prizeGames = listAdapter.fromJson(reader)?:
                throw unexpectedNull(
                    "prizeGames", "BotePremio", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If BotePremio never appeared, the local is still null and missingProperty throws; an
        // empty array [] is accepted and gives an empty list.
        return PrizePotResponse(prizeGames?:
            throw missingProperty("prizeGames", "BotePremio", reader))
    }
    override fun toJson(writer: JsonWriter, value_: PrizePotResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")}
        writer.beginObject()
        writer.name("BotePremio")
        listAdapter.toJson(writer, value_.prizeGames)
        writer.endObject()
    }
}
