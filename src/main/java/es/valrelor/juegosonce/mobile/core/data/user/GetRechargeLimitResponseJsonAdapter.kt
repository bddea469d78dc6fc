/*
 * Reads and writes GetRechargeLimitResponse as a JSON object with one key, weeklyIncomeLimit,
 * which maps to the rechargeLimit property. fromJson scans every key, decodes the matching one
 * through a float adapter and skips the rest. It builds the object only if the value was found. A
 * JSON null throws at once with unexpectedNull, and an absent key throws with missingProperty
 * after endObject. Both exceptions name the property and the key.
 */
package es.valrelor.juegosonce.mobile.core.data.user

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@kotlin.Suppress("DEPRECATION", "ArrayInDataClass", "REDUNDANT_PROJECTION")
public class GetRechargeLimitResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetRechargeLimitResponse>() {
    /**
     * There is a single entry, so selectName yields 0 for weeklyIncomeLimit and -1 for any other
     * key.
     */
    private val options: Options = Options.of("weeklyIncomeLimit")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
            "rechargeLimit")

    public override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("GetRechargeLimitResponse")
            append(')') }

    public override fun fromJson(reader: JsonReader): GetRechargeLimitResponse {
        var rechargeLimit: Float? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // If the key appears twice, the later value wins.
                0 -> rechargeLimit = this.floatAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("rechargeLimit", "weeklyIncomeLimit", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetRechargeLimitResponse(
            rechargeLimit = rechargeLimit ?: throw Util.missingProperty("rechargeLimit",
                    "weeklyIncomeLimit", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: GetRechargeLimitResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Uses the same key that fromJson expects rather than the property name, so this adapter
        // can read its own output.
        writer.name("weeklyIncomeLimit")
        this.floatAdapter.toJson(writer, value_.rechargeLimit)
        writer.endObject()
    }
}
