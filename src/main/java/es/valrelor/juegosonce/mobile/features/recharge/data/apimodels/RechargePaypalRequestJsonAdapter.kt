/*
 * Converts RechargePaypalRequest to and from a JSON object through Moshi's streaming reader and
 * writer. Three adapters, for String, Float and Boolean, each convert the values of their type;
 * reading gathers values into nullable locals in any key order and constructs the object after the
 * closing brace. Writing emits the four keys in constructor order.
 */
package es.valrelor.juegosonce.mobile.features.recharge.data.apimodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Generated JsonAdapter for [RechargePaypalRequest]. */
@Suppress(
    "DEPRECATION",
    "unused",
)
public class RechargePaypalRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RechargePaypalRequest>()
        {
    /**
     * Capacity 43 is exact: 21 prefix characters, 21 for the class name and one parenthesis.
     */
    public override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("RechargePaypalRequest").append(')')
    }

    /**
     * Positions 0 to 3 returned by selectName follow this list and must match the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userCode", "token", "amount",
            "checkout")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "userCode")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
            "amount")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "checkout")

    public override fun fromJson(reader: JsonReader): RechargePaypalRequest {
        var userCode: String? = null
        var token: String? = null
        var amount: Float? = null
        var checkout: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userCode",
                        "userCode", reader)
                1 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                        "token", reader)
                // The number is read as a double and narrowed to Float, so 10.1 is kept as the
                // nearest float value.
                2 -> amount = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                        "amount", reader)
                // Only a JSON true or false is accepted; null throws here instead of defaulting to
                // false.
                3 -> checkout = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("checkout", "checkout", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes the name selectName left unread, then skipValue discards
                    // its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key absent from the input throws a missing-property error, checked in constructor
        // order; no property has a default value.
        return RechargePaypalRequest(
            userCode = userCode ?: throw Util.missingProperty("userCode", "userCode", reader),
            token = token ?: throw Util.missingProperty("token", "token", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            checkout = checkout ?: throw Util.missingProperty("checkout", "checkout", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RechargePaypalRequest?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userCode")
        stringAdapter.toJson(writer, value_.userCode)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("amount")
        floatAdapter.toJson(writer, value_.amount)
        writer.name("checkout")
        booleanAdapter.toJson(writer, value_.checkout)
        writer.endObject()
    }
}
