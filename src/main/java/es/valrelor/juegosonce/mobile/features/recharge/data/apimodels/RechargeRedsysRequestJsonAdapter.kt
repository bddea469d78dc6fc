/*
 * Converts RechargeRedsysRequest to and from a JSON object through Moshi's streaming reader and
 * writer. String, Float and Boolean adapters convert the values, with the Boolean one shared by
 * checkout and bankToken; reading collects values into nullable locals in any key order and
 * constructs the object after the closing brace. Writing emits the five keys in constructor order.
 */
package es.valrelor.juegosonce.mobile.features.recharge.data.apimodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Generated JsonAdapter for [RechargeRedsysRequest]. */
@Suppress(
    "DEPRECATION",
    "unused",
)
public class RechargeRedsysRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RechargeRedsysRequest>()
        {
    /**
     * Capacity 43 is exact: 21 prefix characters, 21 for the class name and one parenthesis.
     */
    public override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("RechargeRedsysRequest").append(')')
    }

    /**
     * selectName positions 0 to 4 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userCode", "token", "amount",
            "checkout", "bankToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "userCode")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
            "amount")

    /**
     * The "checkout" name only labels a failed lookup; this adapter also reads and writes
     * bankToken.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "checkout")

    public override fun fromJson(reader: JsonReader): RechargeRedsysRequest {
        var userCode: String? = null
        var token: String? = null
        var amount: Float? = null
        var checkout: Boolean? = null
        var bankToken: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userCode",
                        "userCode", reader)
                1 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                        "token", reader)
                // The number is read as a double and narrowed to Float, so 10.1 becomes the
                // nearest float value.
                2 -> amount = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                        "amount", reader)
                3 -> checkout = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("checkout", "checkout", reader)
                // Only JSON true or false is accepted; a null bankToken throws rather than
                // defaulting.
                4 -> bankToken = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("bankToken", "bankToken", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must consume the name selectName left pending before skipValue
                    // discards its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are checked in constructor order, so an object with only userCode and token
        // reports amount.
        return RechargeRedsysRequest(
            userCode = userCode ?: throw Util.missingProperty("userCode", "userCode", reader),
            token = token ?: throw Util.missingProperty("token", "token", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            checkout = checkout ?: throw Util.missingProperty("checkout", "checkout", reader),
            bankToken = bankToken ?: throw Util.missingProperty("bankToken", "bankToken", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RechargeRedsysRequest?): Unit {
        // Null must be handled by a nullSafe() wrapper placed before this adapter.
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
        writer.name("bankToken")
        booleanAdapter.toJson(writer, value_.bankToken)
        writer.endObject()
    }
}
