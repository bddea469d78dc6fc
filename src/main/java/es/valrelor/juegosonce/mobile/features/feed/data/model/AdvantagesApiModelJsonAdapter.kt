/*
 * Moshi adapter that reads and writes AdvantagesApiModel as a JSON object with the keys id, img
 * and desc. fromJson matches each key by index against a prebuilt Options table and skips unknown
 * keys. It marks each key it sees by clearing one bit in a mask, and the mask then chooses between
 * the plain constructor and the defaults constructor. toJson always writes all three keys,
 * including nulls. Both string fields share one String adapter.
 */
package es.valrelor.juegosonce.mobile.features.feed.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdvantagesApiModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdvantagesApiModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "img", "desc")

  private val idAdapter: JsonAdapter<Int?> = moshi.adapter(
      Int::class.javaObjectType,
      emptySet(),
      "id"
  )

  private val imgAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "img"
  )

  @Volatile
  private var constructorRef: Constructor<AdvantagesApiModel>? = null

  override fun fromJson(reader: JsonReader): AdvantagesApiModel {
    var id: Int? = null
    var img: String? = null
    var desc: String? = null
    // Starts with every bit set. Bits 0, 1 and 2 are cleared once id, img or desc is read, even
    // when the JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = idAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          img = imgAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          desc = imgAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only when all three keys appeared (low three bits clear) does the plain constructor run.
    // With only "id" the mask is 0xfffffffe, and the defaults constructor fills img and desc.
    return if (mask0 == 0xfffffff8.toInt()) {
      AdvantagesApiModel(
          id,
          img,
          desc
      )
    } else {
      // The synthetic constructor takes the mask and a marker after the fields, and the mask tells
      // it which parameters to replace with defaults. It is found by reflection on first need and
      // cached in constructorRef.
      val localConstructor = this.constructorRef ?:
          AdvantagesApiModel::class.java.getDeclaredConstructor(
                  Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      localConstructor.newInstance(
              id,
              img,
              desc,
              mask0,
              null
      )
    }
  }

  /**
   * A null value throws NullPointerException. Writing a nullable value needs the adapter wrapped
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: AdvantagesApiModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("img")
    imgAdapter.toJson(writer, value_.img)
    writer.name("desc")
    imgAdapter.toJson(writer, value_.desc)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AdvantagesApiModel)"
}
