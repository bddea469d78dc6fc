/*
 * Reads and writes GameTimeRangeList as a single-key JSON object. The array is handed to a
 * List<GameTimeRange> adapter obtained from Moshi, which resolves the adapter for each element.
 * Unknown keys are skipped, and a missing or null "list" throws.
 */
package es.valrelor.juegosonce.mobile.features.lotery.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GameTimeRangeListJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GameTimeRangeList>() {

    private val options = JsonReader.Options.of("list")
    private val listAdapter = moshi.adapter<List<GameTimeRange>>(Types.newParameterizedType(
        List::class.java, GameTimeRange::class.java), emptySet(), "list")

    override fun fromJson(reader: JsonReader): GameTimeRangeList {
        var list: List<GameTimeRange>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null array throws unexpectedNull, while an empty array yields an empty list
                // and is accepted.
                0 -> list = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return GameTimeRangeList(
            list ?: throw Util.missingProperty("list", "list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GameTimeRangeList?) {
        // Null values are rejected rather than written as JSON null; as the message says,
        // nullSafe() is needed to write them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listAdapter.toJson(writer, value.list)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(39) { append("GeneratedJsonAdapter").append("(")
            .append("GameTimeRangeList").append(")") }
}
