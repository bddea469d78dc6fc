/*
 * Reads and writes a PasswordTemporalRequest as a JSON object with four required string keys.
 * fromJson stores each matched value in a nullable local and skips unknown keys. It rejects JSON
 * nulls as they are read and reports absent keys after the object closes. toJson writes the four
 * keys in the same order they are matched.
 */
package es.valrelor.juegosonce.mobile.features.login.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PasswordTemporalRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PasswordTemporalRequest>() {
    /**
     * selectName returns a position in this list, and the when branches in fromJson rely on those
     * indices.
     */
    private val options: JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("newPassword", "newPasswordRepeated", "userCode", "token")

    /**
     * One non-null String adapter covers all four fields for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "newPassword")

    /**
     * The capacity of 45 is the exact output length: 21 characters for the prefix, 23 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("PasswordTemporalRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): PasswordTemporalRequest {
        reader.beginObject()
        var newPassword: String? = null
        var newPasswordRepeated: String? = null
        var userCode: String? = null
        var token: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                 -1 -> {
                     // An unknown key and its value are skipped, so extra fields do not make
                     // parsing fail.
                     reader.skipName()
                     reader.skipValue()
                }
                0 -> {
                    // A JSON null fails right away; a missing key is reported only after
                    // endObject.
                    newPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPassword", "newPassword", reader)
                }
                1 -> {
                    newPasswordRepeated = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPasswordRepeated", "newPasswordRepeated", reader)
                }
                2 -> {
                    userCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userCode", "userCode", reader)
                }
                3 -> {
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                }
            }
        }
        reader.endObject()
        // The nested checks run in field order, so only the first missing key is named; each else
        // branch smart-casts its local to String for the constructor call.
        if (newPassword == null) {
            throw Util.missingProperty("newPassword", "newPassword", reader)
        } else {
            if (newPasswordRepeated == null) {
                throw Util.missingProperty("newPasswordRepeated", "newPasswordRepeated", reader)
            } else {
                if (userCode == null) {
                    throw Util.missingProperty("userCode", "userCode", reader)
                } else {
                    return if (token == null) {
                        throw Util.missingProperty("token", "token", reader)
                    } else {
                        PasswordTemporalRequest(newPassword, newPasswordRepeated, userCode, token)
                    }
                }
            }
        }
    }

    /**
     * A null value throws; wrap the adapter with nullSafe() to write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: PasswordTemporalRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key names match options, so output written here can be read back by fromJson.
        writer.name("newPassword")
        stringAdapter.toJson(writer, value_.newPassword)
        writer.name("newPasswordRepeated")
        stringAdapter.toJson(writer, value_.newPasswordRepeated)
        writer.name("userCode")
        stringAdapter.toJson(writer, value_.userCode)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
