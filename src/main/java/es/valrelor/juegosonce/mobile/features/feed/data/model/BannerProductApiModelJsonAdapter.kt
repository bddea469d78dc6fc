/*
 * Moshi adapter for BannerProductApiModel covering eight keys: id, then seven strings. fromJson
 * selects each key by its position in the Options table, decodes it, and clears that position's
 * bit in a mask. Unknown keys are skipped whole. The final mask decides between the plain
 * constructor and a cached reflective one that fills in defaults. toJson writes every key in the
 * same order, mapping productCode to "code".
 */
package es.valrelor.juegosonce.mobile.features.feed.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BannerProductApiModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BannerProductApiModel>() {
  /**
   * The order here sets the index that selectName returns. Index 7 is "code", which feeds the
   * productCode property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "img",
      "productImg",
      "productName",
      "jackpotTitle",
      "deeplink",
      "textButton",
      "code"
  )

  private val idAdapter: JsonAdapter<Int?> = moshi.adapter(
      Int::class.javaObjectType,
      emptySet(),
      "id"
  )

  /**
   * One String adapter serves all seven string fields. The "img" name passed here is only the name
   * Moshi uses for this adapter.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "img"
  )

  @Volatile
  private var constructorRef: Constructor<BannerProductApiModel>? = null

  override fun fromJson(reader: JsonReader): BannerProductApiModel {
    var id: Int? = null
    var img: String? = null
    var productImg: String? = null
    var productName: String? = null
    var jackpotTitle: String? = null
    var deeplink: String? = null
    var textButton: String? = null
    var code: String? = null
    // Bit n matches Options index n: bit 0 is id and bit 7 (0x80) is code. Reading a key, even as
    // JSON null, clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = idAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          img = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          productImg = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          productName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          jackpotTitle = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          deeplink = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          textButton = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          code = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 means all eight low bits are clear, so every key appeared. If only id and code
    // arrive, the mask is 0xffffff7e, and the other six fields are filled from defaults.
    return if (mask0 == 0xffffff00.toInt()) {
      BannerProductApiModel(
          id,
          img,
          productImg,
          productName,
          jackpotTitle,
          deeplink,
          textButton,
          code
      )
    } else {
      // The constructor takes the eight fields, then the mask as a primitive int and the defaults
      // marker. It is found by reflection on first use and cached in constructorRef for later
      // objects.
      val localConstructor = this.constructorRef ?:
          BannerProductApiModel::class.java.getDeclaredConstructor(
                  Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      localConstructor.newInstance(
              id,
              img,
              productImg,
              productName,
              jackpotTitle,
              deeplink,
              textButton,
              code,
              mask0,
              null
      )
    }
  }

  /**
   * A null value throws NullPointerException, so nullable values need nullSafe(). All eight keys
   * are written, nulls included.
   */
  override fun toJson(writer: JsonWriter, value_: BannerProductApiModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("img")
    stringAdapter.toJson(writer, value_.img)
    writer.name("productImg")
    stringAdapter.toJson(writer, value_.productImg)
    writer.name("productName")
    stringAdapter.toJson(writer, value_.productName)
    writer.name("jackpotTitle")
    stringAdapter.toJson(writer, value_.jackpotTitle)
    writer.name("deeplink")
    stringAdapter.toJson(writer, value_.deeplink)
    writer.name("textButton")
    stringAdapter.toJson(writer, value_.textButton)
    // The property productCode is written under "code", so fromJson reads it back into the same
    // field.
    writer.name("code")
    stringAdapter.toJson(writer, value_.productCode)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BannerProductApiModel)"
}
