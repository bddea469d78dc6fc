/*
 * Converts LogoutRequest to and from a JSON object with the string keys "token" and "code".
 * fromJson matches each key against the options table and reads each known value with the shared
 * String adapter. It builds the request only after the object closes, so both keys must be present
 * and non-null. toJson writes token and then code.
 */
package es.valrelor.juegosonce.mobile.features.personalArea.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LogoutRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LogoutRequest>() {
  /**
   * selectName returns 0 for "token", 1 for "code" and -1 for any other key, matching the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  public override fun fromJson(reader: JsonReader): LogoutRequest {
    var token: String? = null
    var code: String? = null
    reader.beginObject()
    // If a key appears twice, its last value wins, because each branch simply reassigns the local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LogoutRequest(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LogoutRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  /**
   * Capacity 35 matches the result: 21 characters of "GeneratedJsonAdapter(", 13 of the class name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LogoutRequest").append(')')
    }
}
