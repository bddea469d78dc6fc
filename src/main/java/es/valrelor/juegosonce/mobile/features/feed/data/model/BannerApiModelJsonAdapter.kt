/*
 * Moshi adapter for BannerApiModel with the keys id and products. fromJson reads the known keys by
 * index, skips others and tracks the keys it saw in a bitmask. It uses the plain constructor when
 * both keys appeared, and otherwise a reflective constructor that fills in defaults. toJson always
 * writes both keys.
 */
package es.valrelor.juegosonce.mobile.features.feed.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BannerApiModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BannerApiModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "products")

  private val idAdapter: JsonAdapter<Int?> = moshi.adapter(
      Int::class.javaObjectType,
      emptySet(),
      "id"
  )

  /**
   * The list element type is kept with Types.newParameterizedType, so Moshi decodes each entry as
   * a BannerProductApiModel rather than a raw map.
   */
  private val productsAdapter: JsonAdapter<List<BannerProductApiModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BannerProductApiModel::class.java), emptySet(), "products")

  @Volatile
  private var constructorRef: Constructor<BannerApiModel>? = null

  override fun fromJson(reader: JsonReader): BannerApiModel {
    var id: Int? = null
    var products: List<BannerProductApiModel>? = null
    // Bit 0 stands for id and bit 1 for products. A bit is cleared whenever the key is present,
    // even with a null value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = idAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          products = productsAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both keys were read. If only "products" arrived, the mask is 0xfffffffe, so
    // the defaults path runs and id takes its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      BannerApiModel(
          id,
          products
      )
    } else {
      // The parameters are the two fields, then the mask as a primitive int, then the marker. This
      // constructor is looked up once and kept in constructorRef.
      val localConstructor = this.constructorRef ?:
          BannerApiModel::class.java.getDeclaredConstructor(
                  Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      localConstructor.newInstance(
              id,
              products,
              mask0,
              null
      )
    }
  }

  /**
   * Both keys are written even when null. A null value throws unless the adapter is wrapped with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: BannerApiModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("products")
    productsAdapter.toJson(writer, value_.products)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BannerApiModel)"
}
