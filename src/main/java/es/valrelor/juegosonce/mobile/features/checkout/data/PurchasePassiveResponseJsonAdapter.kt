/*
 * Converts PurchasePassiveResponse to and from JSON using a single "bets" key that holds a list of
 * PurchaseBetResponse. The list adapter for that key is built from moshi. In fromJson a one-bit
 * mask records whether "bets" appeared at all. If it did, the primary constructor is called
 * directly; otherwise a cached reflective default-argument constructor supplies the declared
 * default. toJson writes the same single key.
 */
package es.valrelor.juegosonce.mobile.features.checkout.data

import jsonoptions.MultiTypeHolder
import d9.JsonAdapter
import d9.JsonReader
import d9.JsonWriter
import d9.Moshi
import d9.Types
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

public class PurchasePassiveResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PurchasePassiveResponse>() {
  private val options: MultiTypeHolder = MultiTypeHolder.optionsOf("bets")

  private val betsAdapter: JsonAdapter<List<PurchaseBetResponse>> = moshi.adapter(Types.f(List::class.java,
      PurchaseBetResponse::class.java), emptySet(), "bets")

  @Volatile
  private var cachedConstructor: Constructor<PurchasePassiveResponse>? = null

  /**
   * 45 is 21 characters for "GeneratedJsonAdapter(", plus 23 for the class name, plus 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PurchasePassiveResponse").append(')') }

  public override fun fromJson(reader: JsonReader): PurchasePassiveResponse {
    var mask0 = -1
    reader.d()
    var bets: List<PurchaseBetResponse>? = null
    while (reader.k()) {
      when (reader.v(options)) {
        -1 -> { reader.G()
          reader.P() }
        0 -> {
          // A JSON null is accepted here: bets becomes null and bit 0 is still cleared. So "bets":
          // null yields null rather than the emptyList default, while a missing key yields the
          // default.
          bets = betsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.g()
    // The defaulted parameter was present, so the primary constructor can be used
    return if (mask0 == 0xfffffffe.toInt()) {
      PurchasePassiveResponse(
        bets = bets,
        )
    } else {
      var localConstructor: Constructor<PurchasePassiveResponse>? = cachedConstructor
      if (localConstructor == null) {
        val constructorProperties: Array<Class<*>?> = arrayOf(List::class.java,
        Int::class.javaPrimitiveType, Util.c)
        localConstructor = PurchasePassiveResponse::class.java.getDeclaredConstructor(*constructorProperties).also {
            cachedConstructor = it }
      }
      // On this path mask0 is still -1 with bit 0 set, so the constructor ignores the null bets
      // and uses its default.
      localConstructor.newInstance(bets, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PurchasePassiveResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.i("bets")
    betsAdapter.toJson(writer, value_.bets)
    writer.f()
  }
}
