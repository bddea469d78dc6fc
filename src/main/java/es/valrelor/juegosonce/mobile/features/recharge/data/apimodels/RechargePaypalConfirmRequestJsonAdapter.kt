/*
 * Converts RechargePaypalConfirmRequest to and from a JSON object through Moshi's streaming reader
 * and writer. Reading collects each recognised value into a nullable local and builds the object
 * only after the closing brace, so keys may come in any order. One shared String adapter converts
 * all four values, and writing emits the keys in constructor order.
 */
package es.valrelor.juegosonce.mobile.features.recharge.data.apimodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Generated JsonAdapter for [RechargePaypalConfirmRequest]. */
@Suppress(
    "DEPRECATION",
    "unused",
)
public class RechargePaypalConfirmRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RechargePaypalConfirmRequest>() {
    /**
     * Capacity 50 is the exact text length: 21 prefix characters, 28 for the class name and one
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("RechargePaypalConfirmRequest").append(')')
    }

    /**
     * selectName returns a name's position here, userCode 0 through movementId 3; matching is
     * exact, so a key spelled "UserCode" yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userCode", "token",
            "paypalRechargeToken", "movementId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "userCode")

    public override fun fromJson(reader: JsonReader): RechargePaypalConfirmRequest {
        var userCode: String? = null
        var token: String? = null
        var paypalRechargeToken: String? = null
        var movementId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws with the key and the reader path, while a bare JSON
                // number is read as its text. A repeated key keeps the last value.
                0 -> userCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userCode",
                        "userCode", reader)
                1 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                        "token", reader)
                2 -> paypalRechargeToken = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("paypalRechargeToken", "paypalRechargeToken",
                        reader)
                3 -> movementId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("movementId",
                        "movementId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unknown name unread, so skipName must consume it before
                    // skipValue discards the value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null, so an empty object {} throws a missing-property
        // error naming userCode.
        return RechargePaypalConfirmRequest(
            userCode = userCode ?: throw Util.missingProperty("userCode", "userCode", reader),
            token = token ?: throw Util.missingProperty("token", "token", reader),
            paypalRechargeToken = paypalRechargeToken ?:
                    throw Util.missingProperty("paypalRechargeToken", "paypalRechargeToken", reader),
            movementId = movementId ?: throw Util.missingProperty("movementId", "movementId",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RechargePaypalConfirmRequest?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userCode")
        stringAdapter.toJson(writer, value_.userCode)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("paypalRechargeToken")
        stringAdapter.toJson(writer, value_.paypalRechargeToken)
        writer.name("movementId")
        stringAdapter.toJson(writer, value_.movementId)
        writer.endObject()
    }
}
