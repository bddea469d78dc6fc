/*
 * Converts PurchaseRequest to and from JSON using the keys activePurchase, which has its own
 * adapter from moshi, and token, a String. fromJson requires activePurchase and treats token as
 * optional. Only token owns a mask bit, and the mask chooses between the plain constructor and a
 * cached reflective default-argument constructor. toJson always writes both keys, so a token left
 * at its default is sent as that default.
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

public class PurchaseRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PurchaseRequest>() {
  private val options: MultiTypeHolder = MultiTypeHolder.optionsOf("activePurchase", "token")

  private val activePurchaseAdapter: JsonAdapter<ActivePurchaseApiModel> =
      moshi.adapter(ActivePurchaseApiModel::class.java, emptySet(), "activePurchase")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  @Volatile
  private var cachedConstructor: Constructor<PurchaseRequest>? = null

  /**
   * 37 is 21 characters for "GeneratedJsonAdapter(", plus 15 for the class name, plus 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PurchaseRequest").append(')') }

  public override fun fromJson(reader: JsonReader): PurchaseRequest {
    var mask0 = -1
    reader.d()
    var activePurchase: ActivePurchaseApiModel? = null
    var token: String? = null
    while (reader.k()) {
      when (reader.v(options)) {
        -1 -> { reader.G()
          reader.P() }
        // activePurchase fails both when missing and when null: null throws here, and absence is
        // caught when the constructor is called.
        0 -> activePurchase =
            activePurchaseAdapter.fromJson(reader) ?: throw Util.l("activePurchase", "activePurchase",
            reader)
        1 -> {
          token = stringAdapter.fromJson(reader) ?: throw Util.l("token", "token", reader)
          // Bit 1 belongs to token, the second constructor parameter. activePurchase never touches
          // the mask, so mask0 can only end as -1 (token missing) or 0xfffffffd (token present).
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.g()
    // The defaulted parameter was present, so the primary constructor can be used
    return if (mask0 == 0xfffffffd.toInt()) {
      PurchaseRequest(
        activePurchase = activePurchase ?: throw Util.g("activePurchase", "activePurchase", reader),
        token = token as String,
        )
    } else {
      var localConstructor: Constructor<PurchaseRequest>? = cachedConstructor
      if (localConstructor == null) {
        val constructorProperties: Array<Class<*>?> = arrayOf(ActivePurchaseApiModel::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.c)
        localConstructor = PurchaseRequest::class.java.getDeclaredConstructor(*constructorProperties).also {
            cachedConstructor = it }
      }
      // With token absent mask0 is -1, so the constructor replaces the null token with the
      // empty-string default declared in PurchaseRequest.
      localConstructor.newInstance(
        activePurchase ?: throw Util.g("activePurchase", "activePurchase", reader),
        token,
        mask0,
        null,
        )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PurchaseRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.i("activePurchase")
    activePurchaseAdapter.toJson(writer, value_.activePurchase)
    writer.i("token")
    stringAdapter.toJson(writer, value_.token)
    writer.f()
  }
}
