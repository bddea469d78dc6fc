/*
 * Converts RechargePaypalResponse to and from a two-key JSON object through Moshi's streaming
 * reader and writer. Reading accepts the keys in any order, skips unknown ones, and builds the
 * object only when both are present and non-null; writing emits paypalRechargeToken then id.
 */
package es.valrelor.juegosonce.mobile.features.recharge.data.apimodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Generated JsonAdapter for [RechargePaypalResponse]. */
@Suppress(
    "DEPRECATION",
    "unused",
)
public class RechargePaypalResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RechargePaypalResponse>()
        {
    /**
     * Capacity 44 is exact: 21 prefix characters, 22 for the class name and one parenthesis.
     */
    public override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("RechargePaypalResponse").append(')')
    }

    /**
     * selectName returns 0 for paypalRechargeToken and 1 for id; unknown or differently cased keys
     * give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paypalRechargeToken", "id")

    /**
     * One adapter serves both properties; the name passed only labels a failed lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "paypalRechargeToken")

    public override fun fromJson(reader: JsonReader): RechargePaypalResponse {
        var paypalRechargeToken: String? = null
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> paypalRechargeToken = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("paypalRechargeToken", "paypalRechargeToken",
                        reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name is still pending after selectName, so skipName must run before
                    // skipValue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"id":"7"} the token local is still null, so a missing-property error names
        // paypalRechargeToken.
        return RechargePaypalResponse(
            paypalRechargeToken = paypalRechargeToken ?:
                    throw Util.missingProperty("paypalRechargeToken", "paypalRechargeToken", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RechargePaypalResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paypalRechargeToken")
        stringAdapter.toJson(writer, value_.paypalRechargeToken)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
