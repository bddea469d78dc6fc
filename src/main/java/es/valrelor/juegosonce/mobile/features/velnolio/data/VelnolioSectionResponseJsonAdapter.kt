/*
 * Decodes a section item object with six string fields and one Boolean, and encodes it back. Two
 * shared adapters do the value work: one for the strings and one for the flag. fromJson holds each
 * field in a nullable local until the object ends, then requires all seven. toJson writes the keys
 * in declaration order: product, code, img, cost, new, prize, url.
 */
package es.valrelor.juegosonce.mobile.features.velnolio.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes VelnolioSectionResponse; the JSON key "new" maps to the property new.
 */
class VelnolioSectionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VelnolioSectionResponse>() {
  /**
   * Each key's position here is its branch number in fromJson, e.g. "new" is 4 and "url" is 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product", "code", "img", "cost",
      "new", "prize", "url")

  /**
   * Reused for all six string fields; only the flag needs its own adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "product")

  /**
   * The flag must be a JSON true or false; a string such as "true" is not converted.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "new")

  public override fun fromJson(reader: JsonReader): VelnolioSectionResponse {
    var product: String? = null
    var code: String? = null
    var img: String? = null
    var cost: String? = null
    var isNew: Boolean? = null
    var prize: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> product = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product",
            "product", reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        2 -> img = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("img", "img", reader)
        3 -> cost = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cost", "cost",
            reader)
        // Only this branch uses the Boolean adapter, and the missing-key check below reports this
        // field under its JSON name new.
        4 -> isNew = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("new", "new",
            reader)
        5 -> prize = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prize", "prize",
            reader)
        6 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Any extra key is consumed with its whole value and dropped, so it does not appear when
          // the object is encoded again.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields are checked in declaration order, so an object lacking both cost and url
    // fails naming cost.
    return VelnolioSectionResponse(
        product = product ?: throw Util.missingProperty("product", "product", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        img = img ?: throw Util.missingProperty("img", "img", reader),
        cost = cost ?: throw Util.missingProperty("cost", "cost", reader),
        new = isNew ?: throw Util.missingProperty("new", "new", reader),
        prize = prize ?: throw Util.missingProperty("prize", "prize", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VelnolioSectionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product")
    stringAdapter.toJson(writer, value_.product)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("img")
    stringAdapter.toJson(writer, value_.img)
    writer.name("cost")
    stringAdapter.toJson(writer, value_.cost)
    writer.name("new")
    booleanAdapter.toJson(writer, value_.new)
    writer.name("prize")
    stringAdapter.toJson(writer, value_.prize)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * The capacity 43 is the length of "GeneratedJsonAdapter(VelnolioSectionResponse)".
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("VelnolioSectionResponse").append(')')
    }
}
