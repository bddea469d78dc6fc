/*
 * Moshi adapter that converts GetWeeklyExpenseResponse to and from a JSON object with one float
 * field, weeklyExpense. Reading matches each key against a prebuilt options table and passes the
 * number to a Float adapter. Writing emits the same single field.
 */
package es.valrelor.juegosonce.mobile.core.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetWeeklyExpenseResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetWeeklyExpenseResponse>() {
    /**
     * Index 0 of this table is the weeklyExpense key; selectName returns that index, or -1 for any
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("weeklyExpense")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "weeklyExpense")

    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(GetWeeklyExpenseResponse)") }

    override fun fromJson(reader: JsonReader): GetWeeklyExpenseResponse {
        var weeklyExpense: Float? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    weeklyExpense = floatAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once instead of being treated as a
                    // missing key.
                    if (weeklyExpense == null) {
                        throw Util.unexpectedNull(
                            "weeklyExpense", "weeklyExpense",
                            reader
                        )
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, weeklyExpense is still null and missingProperty is thrown; a
        // duplicated key keeps the last value read.
        return GetWeeklyExpenseResponse(
            weeklyExpense = weeklyExpense ?: throw Util.missingProperty("weeklyExpense",
                /* expected json field */ "weeklyExpense",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GetWeeklyExpenseResponse?) {
        if (value == null) {
            // A null response cannot be written directly; callers that need null output wrap the
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("weeklyExpense")
        floatAdapter.toJson(writer, value.weeklyExpense)
        writer.endObject()
    }
}
