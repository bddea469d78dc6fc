/*
 * Reads and writes GameTimeRange as a JSON object using Moshi directly. fromJson matches each key
 * against a fixed option table and fills nullable locals through delegate adapters. It skips
 * unknown keys and builds the data class only once all five fields have been seen. toJson writes
 * the five fields in a fixed order. The delegate adapters are resolved once from the Moshi
 * instance when the adapter is constructed.
 */
package es.valrelor.juegosonce.mobile.features.lotery.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GameTimeRangeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GameTimeRange>() {

    /**
     * A name's position in this table is the index selectName returns, so the when branches 0 to 4
     * depend on this order; reordering the names without the branches would store values in the
     * wrong fields.
     */
    private val options = JsonReader.Options.of(
        "days",
        "startHour",
        "startMinute",
        "endHour",
        "endMinute"
    )

    /**
     * Int::class.javaObjectType gives java.lang.Integer, the boxed type a List element needs.
     */
    private val listOfIntAdapter = moshi.adapter<List<Int>>(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "days"
    )
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "startHour")

    override fun fromJson(reader: JsonReader): GameTimeRange {
        var days: List<Int>? = null
        var startHour: Int? = null
        var startMinute: Int? = null
        var endHour: Int? = null
        var endMinute: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null throws unexpectedNull here, which is reported
                // differently from a key that is absent, caught after the loop.
                0 -> days = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("days", "days", reader)
                1 -> startHour = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startHour", "startHour", reader)
                2 -> startMinute = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startMinute", "startMinute", reader)
                3 -> endHour = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endHour", "endHour", reader)
                4 -> endMinute = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endMinute", "endMinute", reader)
                -1 -> {
                    // selectName returns -1 without consuming the name, so both the name and its
                    // value are skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A duplicate key just overwrites the earlier value; any of the five still null at this
        // point throws missingProperty.
        return GameTimeRange(
            days ?: throw Util.missingProperty("days", "days", reader),
            startHour ?: throw Util.missingProperty("startHour", "startHour", reader),
            startMinute ?: throw Util.missingProperty("startMinute", "startMinute", reader),
            endHour ?: throw Util.missingProperty("endHour", "endHour", reader),
            endMinute ?: throw Util.missingProperty("endMinute", "endMinute", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GameTimeRange?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("days")
        listOfIntAdapter.toJson(writer, value.days)
        writer.name("startHour")
        intAdapter.toJson(writer, value.startHour)
        writer.name("startMinute")
        intAdapter.toJson(writer, value.startMinute)
        writer.name("endHour")
        intAdapter.toJson(writer, value.endHour)
        writer.name("endMinute")
        intAdapter.toJson(writer, value.endMinute)

        writer.endObject()
    }

    override fun toString(): String =
        buildString(35) { append("GeneratedJsonAdapter").append("(").append("GameTimeRange").append(")") }
}
