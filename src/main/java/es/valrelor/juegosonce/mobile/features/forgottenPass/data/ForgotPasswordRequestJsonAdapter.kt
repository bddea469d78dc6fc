package es.valrelor.juegosonce.mobile.features.forgottenPass.data

import app.callbacks.MultiTypeHolder
import collections.EmptySet
import com.squareup.moshi.JsonAdapter
import json.JsonMapper
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import jsonutil.Annotations

/**
 * Reads and writes ForgotPasswordRequest as a JSON object of three strings, all required.
 */
class ForgotPasswordRequestJsonAdapter(
    moshi: JsonMapper
) : JsonAdapter<ForgotPasswordRequest>() {

    /**
     * Index order here must match the when branches in fromJson: 0 document number, 1 email, 2
     * url.
     */
    val options = MultiTypeHolder.ofStrings("identityDocumentNumber", "email", "url")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, EmptySet.instance,
        "identityDocumentNumber")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ForgotPasswordRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ForgotPasswordRequest {
        var identityDocumentNumber: String? = null
        var email: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their value, so extra server fields never
            // fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null is rejected at once, unlike an absent key, which is caught
                // after the loop.
                0 -> identityDocumentNumber = stringAdapter.fromJson(reader)
                    ?: throw Annotations.unexpectedNull("identityDocumentNumber", "identityDocumentNumber",
                            reader)
                1 -> email = stringAdapter.fromJson(reader) ?:
                    throw Annotations.unexpectedNull("email", "email", reader)
                2 -> url = stringAdapter.fromJson(reader) ?:
                    throw Annotations.unexpectedNull("url", "url", reader)
            }
        }
        reader.endObject()
        // A key missing from the object throws here, naming the first absent property in this
        // order.
        return ForgotPasswordRequest(
            identityDocumentNumber = identityDocumentNumber ?: throw Annotations.missingProperty("identityDocumentNumber", "identityDocumentNumber", reader),
            email = email ?: throw Annotations.missingProperty("email", "email", reader),
            url = url ?: throw Annotations.missingProperty("url", "url", reader)
        )
    }

    /**
     * Null is refused; writing a nullable value needs a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: ForgotPasswordRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identityDocumentNumber")
        stringAdapter.toJson(writer, value_.identityDocumentNumber)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
