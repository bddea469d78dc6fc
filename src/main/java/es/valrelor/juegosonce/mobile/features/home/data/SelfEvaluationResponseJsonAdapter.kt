/*
 * Moshi adapter for SelfEvaluationResponse that reads minutes through the Int adapter and amount
 * through the Float adapter, and writes them back in that order.
 */
package es.valrelor.juegosonce.mobile.features.home.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class SelfEvaluationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SelfEvaluationResponse>() {
    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(SelfEvaluationResponse)") }

    /**
     * minutes is index 0 and amount is index 1 for the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("minutes", "amount")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "minutes")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): SelfEvaluationResponse {
        // Nullable locals record whether each key was seen; an object like {"minutes": 5} leaves
        // amount null, and a missingProperty for amount is thrown after the object ends.
        var minutes: Int? = null
        var amount: Float? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Any other key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for either key throws unexpectedNull immediately instead of waiting
                // for the end of the object.
                0 -> minutes =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minutes", "minutes", reader)
                1 -> amount =
                    floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
            }
        }
        reader.endObject()

        return SelfEvaluationResponse(
            minutes = minutes ?: throw Util.missingProperty("minutes", "minutes", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    /**
     * Null values are refused; wrap the adapter with nullSafe to allow them.
     */
    override fun toJson(writer: JsonWriter, value: SelfEvaluationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("minutes")
        intAdapter.toJson(writer, value.minutes)
        writer.name("amount")
        floatAdapter.toJson(writer, value.amount)

        writer.endObject()
    }
}
