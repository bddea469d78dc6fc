/*
 * Converts PurchasePassiveRequest objects to and from JSON using three string keys: userCode,
 * token and locator. All three keys go through one shared String adapter. fromJson reads the
 * object's keys, matching each one by its position in options. It records in mask0 which of the
 * defaulted keys, token and locator, arrived, and that mask decides between a direct constructor
 * call and a reflective call to the default-argument constructor kept in cachedConstructor. toJson
 * writes the same three keys in a fixed order and rejects a null value.
 */
package es.valrelor.juegosonce.mobile.features.checkout.data

import jsonoptions.MultiTypeHolder
import d9.JsonAdapter
import d9.JsonReader
import d9.JsonWriter
import d9.Moshi
import e9.Util
import java.lang.reflect.Constructor
import d9.G
import d9.P
import d9.d
import d9.f
import d9.g
import d9.i
import d9.k
import d9.v

public class PurchasePassiveRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PurchasePassiveRequest>() {
  private val options: MultiTypeHolder = MultiTypeHolder.optionsOf("userCode", "token", "locator")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userCode")

  /**
   * Set on the first fromJson call that lacks token or locator, then reused. Concurrent first
   * calls may each look it up, which only repeats the same lookup.
   */
  @Volatile
  private var cachedConstructor: Constructor<PurchasePassiveRequest>? = null

  /**
   * 44 is the exact length: 21 characters for "GeneratedJsonAdapter(", 22 for the class name and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PurchasePassiveRequest").append(')') }

  public override fun fromJson(reader: JsonReader): PurchasePassiveRequest {
    // All bits start set. Reading token clears bit 1 and reading locator clears bit 2, so with
    // both present mask0 ends as 0xfffffff9, and with only token it ends as 0xfffffffd. Bit 0 is
    // never cleared because userCode has no default.
    var mask0 = -1
    reader.d()
    var userCode: String? = null
    var token: String? = null
    var locator: String? = null
    while (reader.k()) {
      // Branch numbers are positions in options, and -1 covers any key not listed there.
      when (reader.v(options)) {
        -1 -> { reader.G()
          reader.P() }
        // A JSON null for any of the three keys throws here instead of falling back to a default.
        0 -> userCode =
            stringAdapter.fromJson(reader) ?: throw Util.l("userCode", "userCode", reader)
        1 -> {
          token = stringAdapter.fromJson(reader) ?: throw Util.l("token", "token", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          locator = stringAdapter.fromJson(reader) ?: throw Util.l("locator", "locator", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.g()
    // All parameters with defaults were present, so the primary constructor can be used
    return if (mask0 == 0xfffffff9.toInt()) {
      PurchasePassiveRequest(
        userCode = userCode ?: throw Util.g("userCode", "userCode", reader),
        token = token as String,
        locator = locator as String,
        )
    } else {
      var localConstructor: Constructor<PurchasePassiveRequest>? = cachedConstructor
      if (localConstructor == null) {
        val constructorProperties: Array<Class<*>?> = arrayOf(String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.c)
        localConstructor = PurchasePassiveRequest::class.java.getDeclaredConstructor(*constructorProperties).also {
            cachedConstructor = it }
      }
      // Bits still set in mask0 tell Kotlin's default-argument constructor which parameters to
      // replace with their defaults, so a null token or locator passed for a missing key is not
      // kept. userCode has no default, so it must still be present.
      localConstructor.newInstance(
        userCode ?: throw Util.g("userCode", "userCode", reader),
        token,
        locator,
        mask0,
        null,
        )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PurchasePassiveRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written as userCode, token, locator, whatever order they were read in.
    writer.d()
    writer.i("userCode")
    stringAdapter.toJson(writer, value_.userCode)
    writer.i("token")
    stringAdapter.toJson(writer, value_.token)
    writer.i("locator")
    stringAdapter.toJson(writer, value_.locator)
    writer.f()
  }
}
