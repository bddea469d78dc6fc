/*
 * Reads and writes a UserPaymentsLockedRequest as a two-key JSON object with Moshi. fromJson fills
 * userCode and token from the matching keys and skips any others. It builds the object only when
 * both were present and non-null. toJson writes both keys in that order.
 */
package es.valrelor.juegosonce.mobile.features.recharge.data.apimodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserPaymentsLockedRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserPaymentsLockedRequest>() {
    /**
     * Index 0 of these names is userCode and index 1 is token, which matches the when branches
     * below.
     */
    val options: JsonReader.Options = JsonReader.Options.of("userCode", "token")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userCode")

    override fun fromJson(reader: JsonReader): UserPaymentsLockedRequest {
        reader.beginObject()
        var userCode: String? = null
        var token: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userCode = stringAdapter.fromJson(reader)
                    if (userCode == null) {
                        throw Util.unexpectedNull("userCode", "userCode", reader)
                    }
                }
                1 -> {
                    token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }
            }
        }
        reader.endObject()
        // After the object ends, an absent key throws missingProperty. userCode is checked first,
        // so an empty object reports userCode.
        if (userCode == null) {
            throw Util.missingProperty("userCode", "userCode", reader)
        }
        if (token == null) {
            throw Util.missingProperty("token", "token", reader)
        }
        return UserPaymentsLockedRequest(
            userCode = userCode,
            token = token
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserPaymentsLockedRequest?) {
        // Passing null throws here. Callers that need JSON null wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userCode")
        stringAdapter.toJson(writer, value_.userCode)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    /**
     * 47 is the exact length of the appended string: 21 for the prefix, 25 for the type name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(UserPaymentsLockedRequest)")
    }
}
