/*
 * Converts GetBalanceResponse to and from a JSON object with the keys weeklyIncome and
 * totalBalance. fromJson walks the object once and matches each key against the options table by
 * index. It hands each matched value to one shared float adapter and skips every other key. toJson
 * writes both keys in a fixed order. Both fields are required and non-null, so a JSON null or a
 * missing key stops reading with an exception that names the Kotlin property and the JSON key.
 */
package es.valrelor.juegosonce.mobile.core.data.user

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@kotlin.Suppress("DEPRECATION", "ArrayInDataClass", "REDUNDANT_PROJECTION")
public class GetBalanceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetBalanceResponse>() {
    /**
     * The index order here is what fromJson's when branches rely on: 0 is weeklyReload and 1 is
     * totalBalance. The JSON key for weeklyReload is weeklyIncome, not the property name.
     */
    private val options: Options =
            Options.of("weeklyIncome", "totalBalance")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
            kotlin.collections.emptySet(), "weeklyReload")

    public override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").
            append("GetBalanceResponse").append(')') }

    public override fun fromJson(reader: JsonReader): GetBalanceResponse {
        var weeklyReload: Float? = null
        var totalBalance: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, so extra fields in the payload are
            // consumed and ignored. A repeated key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                0 -> weeklyReload = this.floatAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("weeklyReload", "weeklyIncome", reader)
                1 -> totalBalance = this.floatAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("totalBalance", "totalBalance", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after the whole object has been consumed. A field still null here means
        // its key never appeared, for example {"totalBalance":3} fails on weeklyIncome.
        return GetBalanceResponse(
            weeklyReload = weeklyReload ?: throw Util.missingProperty("weeklyReload", "weeklyIncome", reader),
            totalBalance = totalBalance ?: throw Util.missingProperty("totalBalance", "totalBalance", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: GetBalanceResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes under weeklyIncome, the key fromJson reads into weeklyReload, so a round trip
        // keeps the value.
        writer.name("weeklyIncome")
        this.floatAdapter.toJson(writer, value_.weeklyReload)
        writer.name("totalBalance")
        this.floatAdapter.toJson(writer, value_.totalBalance)
        writer.endObject()
    }
}
