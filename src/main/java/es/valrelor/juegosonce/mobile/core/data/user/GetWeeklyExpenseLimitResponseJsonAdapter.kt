/*
 * Reads and writes GetWeeklyExpenseLimitResponse as a JSON object with a single key,
 * weeklyExpenseLimit, which is identical to the property name. fromJson consumes the whole object,
 * decodes that key through a float adapter, skips any other key, and then builds the response. A
 * JSON null raises unexpectedNull at once, while an absent key raises missingProperty after
 * endObject.
 */
package es.valrelor.juegosonce.mobile.core.data.user

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@kotlin.Suppress("DEPRECATION", "ArrayInDataClass", "REDUNDANT_PROJECTION")
public class GetWeeklyExpenseLimitResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetWeeklyExpenseLimitResponse>() {
    /**
     * There is only one option, so selectName returns 0 for this key and -1 for everything else.
     */
    private val options: Options = Options.of("weeklyExpenseLimit")

    private val floatAdapter: JsonAdapter<Float> =
            moshi.adapter(Float::class.java, emptySet(), "weeklyExpenseLimit")

    public override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("GetWeeklyExpenseLimitResponse").append(')')
            }

    public override fun fromJson(reader: JsonReader): GetWeeklyExpenseLimitResponse {
        var weeklyExpenseLimit: Float? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // The float adapter decodes the number into a Float, so 150.5 becomes 150.5f. A
                // later duplicate key overwrites it.
                0 -> weeklyExpenseLimit = this.floatAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("weeklyExpenseLimit", "weeklyExpenseLimit", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetWeeklyExpenseLimitResponse(
            weeklyExpenseLimit = weeklyExpenseLimit ?:
                    throw Util.missingProperty("weeklyExpenseLimit", "weeklyExpenseLimit", reader)
        )
    }

    /**
     * Requires a non-null value. The object written always has exactly one key.
     */
    public override fun toJson(writer: JsonWriter, value_: GetWeeklyExpenseLimitResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("weeklyExpenseLimit")
        this.floatAdapter.toJson(writer, value_.weeklyExpenseLimit)
        writer.endObject()
    }
}
