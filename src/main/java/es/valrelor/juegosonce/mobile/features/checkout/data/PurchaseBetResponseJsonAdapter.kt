/*
 * Converts PurchaseBetResponse to and from JSON, using mask0 to track whether
 * electronicReferenceId appeared so that an absent key keeps its default.
 */
package es.valrelor.juegosonce.mobile.features.checkout.data

import jsonoptions.MultiTypeHolder
import d9.JsonAdapter
import d9.JsonReader
import d9.JsonWriter
import d9.Moshi
import e9.Util
import java.lang.reflect.Constructor
import jsonoptions.selectName

class PurchaseBetResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PurchaseBetResponse>() {
    private val options: MultiTypeHolder = MultiTypeHolder.ofStrings("electronicReferenceId")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "electronicReferenceId")

    @Volatile
    private var constructorRef: Constructor<PurchaseBetResponse>? = null

    override fun fromJson(reader: JsonReader): PurchaseBetResponse {
        var _electronicReferenceId: String? = null
        // Bit 0x1 stays set while electronicReferenceId has not been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is accepted and still clears the bit, so
                    // {"electronicReferenceId":null} yields null, while a missing key yields the
                    // default empty string.
                    _electronicReferenceId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // ~0x1 is -2, meaning the key was read, so the primary constructor receives the value as
        // it is.
        if (mask0 == 0x1.inv()) {
            return PurchaseBetResponse(
                electronicReferenceId = _electronicReferenceId
            )
        }
        // Example: {} leaves mask0 at -1, so this reflective constructor (String, int mask,
        // marker) runs and applies the default. It is cached in constructorRef after the first
        // lookup.
        val localConstructor: Constructor<PurchaseBetResponse> = this.constructorRef
            ?: PurchaseBetResponse::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(_electronicReferenceId, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: PurchaseBetResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("electronicReferenceId")
        stringAdapter.toJson(writer, value.electronicReferenceId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PurchaseBetResponse)"
}
