/*
 * Converts RechargePaypalConfirmResponse to and from a JSON object with Moshi's streaming reader
 * and writer. Seven string values are gathered into nullable locals while keys arrive in any
 * order, and the object is built after the closing brace only once every one is present. A single
 * String adapter handles every value, so amount and requestDate stay as text with no number or
 * date parsing. Writing emits the seven keys in constructor order.
 */
package es.valrelor.juegosonce.mobile.features.recharge.data.apimodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Generated JsonAdapter for [RechargePaypalConfirmResponse]. */
@Suppress(
    "DEPRECATION",
    "unused",
)
public class RechargePaypalConfirmResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RechargePaypalConfirmResponse>() {
    /**
     * Capacity 51 matches the text exactly: 21 prefix characters, 29 for the class name and the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("RechargePaypalConfirmResponse").append(')')
    }

    /**
     * selectName maps id to 0 up to requestDate at 6, matching the when branches below, so
     * reordering names here means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "purchaseElectronicReferenceId", "paypalRechargeToken", "amount", "sign", "concept",
            "requestDate")

    /**
     * The name given only labels a failed adapter lookup; this one adapter serves all seven
     * properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    public override fun fromJson(reader: JsonReader): RechargePaypalConfirmResponse {
        var id: String? = null
        var purchaseElectronicReferenceId: String? = null
        var paypalRechargeToken: String? = null
        var amount: String? = null
        var sign: String? = null
        var concept: String? = null
        var requestDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A duplicate key overwrites the earlier value, so the last id in the object wins.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> purchaseElectronicReferenceId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("purchaseElectronicReferenceId",
                        "purchaseElectronicReferenceId", reader)
                2 -> paypalRechargeToken = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("paypalRechargeToken", "paypalRechargeToken",
                        reader)
                // Moshi's nextString also accepts a bare number, so "amount": 12.50 is stored as a
                // string rather than rejected, while a null throws.
                3 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                        "amount", reader)
                4 -> sign = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sign",
                        "sign", reader)
                5 -> concept = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("concept",
                        "concept", reader)
                6 -> requestDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestDate",
                        "requestDate", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name is still unread after selectName, so skipName consumes it
                    // before skipValue drops the value and any nested content.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in constructor order, so a body lacking both sign and concept
        // reports sign.
        return RechargePaypalConfirmResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            purchaseElectronicReferenceId = purchaseElectronicReferenceId ?:
                    throw Util.missingProperty("purchaseElectronicReferenceId",
                    "purchaseElectronicReferenceId", reader),
            paypalRechargeToken = paypalRechargeToken ?:
                    throw Util.missingProperty("paypalRechargeToken", "paypalRechargeToken", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            sign = sign ?: throw Util.missingProperty("sign", "sign", reader),
            concept = concept ?: throw Util.missingProperty("concept", "concept", reader),
            requestDate = requestDate ?: throw Util.missingProperty("requestDate", "requestDate",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RechargePaypalConfirmResponse?): Unit {
        // Null must be handled by a nullSafe() wrapper before it reaches this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("purchaseElectronicReferenceId")
        stringAdapter.toJson(writer, value_.purchaseElectronicReferenceId)
        writer.name("paypalRechargeToken")
        stringAdapter.toJson(writer, value_.paypalRechargeToken)
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("sign")
        stringAdapter.toJson(writer, value_.sign)
        writer.name("concept")
        stringAdapter.toJson(writer, value_.concept)
        writer.name("requestDate")
        stringAdapter.toJson(writer, value_.requestDate)
        writer.endObject()
    }
}
