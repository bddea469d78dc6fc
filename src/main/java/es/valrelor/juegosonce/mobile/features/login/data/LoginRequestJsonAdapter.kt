/*
 * Converts LoginRequest to and from a JSON object keyed document, password and encrypted. fromJson
 * reads fields by the index that the shared options give, and fails on a null value or a missing
 * document or password. It then picks either the primary constructor or a cached defaults
 * constructor, depending on whether encrypted was present. toJson writes all three fields in a
 * fixed order.
 */
package es.valrelor.juegosonce.mobile.features.login.data

import com.google.android.gms.internal.mlkit_common.a_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class LoginRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginRequest>() {
  /**
   * The order of the names sets the indexes that selectName returns: 0 is document, 1 is password
   * and 2 is encrypted.
   */
  val options: JsonReader.Options = JsonReader.Options.of("document", "password",
      "encrypted")

  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "document")

  val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "encrypted")

  /**
   * Filled the first time encrypted is absent, and volatile so that other threads see the cached
   * constructor.
   */
  @Volatile
  var constructorCache: Constructor<LoginRequest>? = null

  override fun fromJson(reader: JsonReader): LoginRequest {
    var document: String? = null
    var password: String? = null
    var encrypted: Boolean = false
    // Bit 2 stays set while encrypted is unread, which marks it to take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> document = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("document",
            "document", reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        2 -> {
          encrypted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("encrypted",
              "encrypted", reader)
          // Clear the default bit of "encrypted"
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: reading encrypted turns -1 into 0xfffffffb, so every value is known and the primary
    // constructor runs.
    if (mask0 == 0xfffffffb.toInt()) {
      return LoginRequest(
        document = document ?: throw Util.missingProperty("document", "document", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        encrypted = encrypted
      )
    }
    // Without encrypted, mask0 stays -1, and the Kotlin defaults constructor takes the mask plus a
    // null marker and sets encrypted to false.
    val localConstructor: Constructor<LoginRequest> = this.constructorCache
        ?: LoginRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
    return localConstructor.newInstance(
      document ?: throw Util.missingProperty("document", "document", reader),
      password ?: throw Util.missingProperty("password", "password", reader),
      encrypted,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: LoginRequest?) {
    // A null value is rejected here instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("document")
    stringAdapter.toJson(writer, value.document)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.name("encrypted")
    booleanAdapter.toJson(writer, value.encrypted)
    writer.endObject()
  }

  override fun toString(): String = a_2.y("GeneratedJsonAdapter(LoginRequest)", 34,
      "toString(...)")
}
