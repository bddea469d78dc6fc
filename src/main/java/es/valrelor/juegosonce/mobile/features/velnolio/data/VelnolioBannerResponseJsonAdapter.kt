/*
 * Maps JSON objects to VelnolioBannerResponse and back. While scanning keys, fromJson collects the
 * three strings into nullable locals, then requires each one once the object ends. toJson writes
 * img, url and desc in that order, whatever order they arrived in.
 */
package es.valrelor.juegosonce.mobile.features.velnolio.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes VelnolioBannerResponse as a JSON object with keys "img", "url" and "desc".
 */
class VelnolioBannerResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VelnolioBannerResponse>() {
  /**
   * The indexes 0, 1 and 2 follow this key order and must stay aligned with the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("img", "url", "desc")

  /**
   * One String adapter serves all three fields; the "img" argument is only the field name Moshi
   * uses in lookup errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "img")

  public override fun fromJson(reader: JsonReader): VelnolioBannerResponse {
    var img: String? = null
    var url: String? = null
    var desc: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull here, while a key that never appears throws
        // missingProperty after endObject.
        0 -> img = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("img", "img",
            reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        2 -> desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desc", "desc",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also discards nested objects or arrays, so extra fields of any shape are
          // tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VelnolioBannerResponse(
        img = img ?: throw Util.missingProperty("img", "img", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        desc = desc ?: throw Util.missingProperty("desc", "desc", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VelnolioBannerResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("img")
    stringAdapter.toJson(writer, value_.img)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("desc")
    stringAdapter.toJson(writer, value_.desc)
    writer.endObject()
  }

  /**
   * The capacity 42 is the length of "GeneratedJsonAdapter(VelnolioBannerResponse)".
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("VelnolioBannerResponse").append(')')
    }
}
