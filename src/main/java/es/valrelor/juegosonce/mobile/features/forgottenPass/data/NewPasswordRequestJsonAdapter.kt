package es.valrelor.juegosonce.mobile.features.forgottenPass.data

import app.callbacks.MultiTypeHolder
import collections.EmptySet
import com.squareup.moshi.JsonAdapter
import json.JsonMapper
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import jsonutil.Annotations

/**
 * Reads and writes NewPasswordRequest as a JSON object of three strings, all required.
 */
class NewPasswordRequestJsonAdapter(
    moshi: JsonMapper
) : JsonAdapter<NewPasswordRequest>() {

    /**
     * Index order must match the when branches in fromJson: 0 token, 1 newPassword, 2
     * newPasswordRepeated.
     */
    val options = MultiTypeHolder.ofStrings("token", "newPassword", "newPasswordRepeated")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, EmptySet.instance, "token")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("NewPasswordRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): NewPasswordRequest {
        var token: String? = null
        var newPassword: String? = null
        var newPasswordRepeated: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their value; a duplicate key overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null is rejected here; a missing key is only caught when the object is
                // built.
                0 -> token = stringAdapter.fromJson(reader) ?: throw Annotations.unexpectedNull("token",
                    "token", reader)
                1 -> newPassword = stringAdapter.fromJson(reader) ?:
                    throw Annotations.unexpectedNull("newPassword", "newPassword", reader)
                2 -> newPasswordRepeated = stringAdapter.fromJson(reader) ?:
                    throw Annotations.unexpectedNull("newPasswordRepeated", "newPasswordRepeated", reader)
            }
        }
        reader.endObject()
        // Building fails on the first absent key, checked in field order.
        return NewPasswordRequest(
            token = token ?: throw Annotations.missingProperty("token", "token", reader),
            newPassword = newPassword ?: throw Annotations.missingProperty("newPassword", "newPassword", reader),
            newPasswordRepeated = newPasswordRepeated
                ?: throw Annotations.missingProperty("newPasswordRepeated", "newPasswordRepeated", reader)
        )
    }

    /**
     * Null is refused; writing a nullable value needs a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: NewPasswordRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("newPassword")
        stringAdapter.toJson(writer, value_.newPassword)
        writer.name("newPasswordRepeated")
        stringAdapter.toJson(writer, value_.newPasswordRepeated)
        writer.endObject()
    }
}
