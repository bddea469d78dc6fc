/*
 * Converts PassiveBookingRequest to and from JSON with Moshi. fromJson reads the seven known keys
 * in any order and rejects explicit nulls. It also records in a bit mask which defaulted
 * properties arrived. When all of them did, it calls the constructor directly; otherwise it goes
 * through a cached reflective constructor, so the class's own defaults fill the gaps. toJson
 * writes every property back under the same key names.
 */
package es.valrelor.juegosonce.mobile.features.passive.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PassiveBookingRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PassiveBookingRequest>() {
    /**
     * The index of each name here is the case number selectName returns in fromJson, so reordering
     * this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("number",
            "drawDate", "drawType", "locator", "userCode", "quantityOfCoupons", "token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "number")

    /**
     * Adapter for the primitive int quantityOfCoupons, looked up once per adapter instance.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
            "quantityOfCoupons")

    @Volatile
    private var cachedConstructor: Constructor<PassiveBookingRequest>? = null

    override fun fromJson(reader: JsonReader): PassiveBookingRequest {
        // Starts at 0 rather than null so a plain int can be handed to the reflective constructor.
        // When the key is absent its mask bit stays set and the class default replaces this 0.
        var quantityOfCoupons: Int? = 0
        var number: String? = null
        var drawDate: String? = null
        var drawType: String? = null
        var locator: String? = null
        var userCode: String? = null
        var token: String? = null
        // Every bit is set at the start, and each defaulted property read clears the bit of its
        // constructor position, from drawDate at bit 1 (value 2) up to quantityOfCoupons at bit 5
        // (value 32).
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside options are skipped together with their values, so extra
                    // fields in the body do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // number and token have no default, so they clear no bit; their absence is caught
                // after the loop.
                0 -> {
                    number = stringAdapter.fromJson(reader)
                    if (number == null) {
                        throw Util.unexpectedNull("number", "number", reader)
                    }
                }

                1 -> {
                    drawDate = stringAdapter.fromJson(reader)
                    if (drawDate == null) {
                        throw Util.unexpectedNull("drawDate","drawDate", reader)
                    }

                    mask = mask and 0x00000002.inv()
                }

                2 -> {
                    drawType = stringAdapter.fromJson(reader)
                    if (drawType == null) {
                        throw Util.unexpectedNull("drawType", "drawType", reader)
                    }

                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    locator = stringAdapter.fromJson(reader)
                    if (locator == null) {
                        throw Util.unexpectedNull("locator", "locator", reader)
                    }

                    mask = mask and 0x00000008.inv()
                }

                4 -> {
                    userCode = stringAdapter.fromJson(reader)
                    if (userCode == null) {
                        throw Util.unexpectedNull("userCode", "userCode", reader)
                    }

                    mask = mask and 0x00000010.inv()
                }

                5 -> {
                    quantityOfCoupons = intAdapter.fromJson(reader)
                    if (quantityOfCoupons == null) {
                        throw Util.unexpectedNull("quantityOfCoupons", "quantityOfCoupons", reader)
                    }

                    mask = mask and 0x00000020.inv()
                }

                6 -> {
                    token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }
            }
        }

        reader.endObject()
        
        // -1 with bits 1 to 5 cleared (2+4+8+16+32 = 62) is -63, which means every defaulted
        // property was present and no default is needed.
        if (mask == -63) {
            if(number == null){
                throw Util.missingProperty("number","number",reader)
            }
            if(token == null){
                throw Util.missingProperty("token", "token", reader)
            }
        
            return PassiveBookingRequest(
                quantityOfCoupons = quantityOfCoupons!!, number = number, drawDate = drawDate as String, drawType = drawType as String, locator =
                locator as String, userCode = userCode as String, token = token
            )
        }

        // The parameter types follow the declaration order of PassiveBookingRequest, then an int
        // mask and the marker. A change to the constructor must be mirrored here and in
        // newInstance.
        val localConstructor: Constructor<PassiveBookingRequest> = cachedConstructor
            ?: PassiveBookingRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                cachedConstructor = it }
        
        if(number == null){
            throw Util.missingProperty("number","number",reader)
        }
        if(token == null){
            throw Util.missingProperty("token", "token", reader)
        }

        // The mask tells the constructor which arguments to replace with defaults. For example, a
        // body without locator leaves bit 3 (value 8) set, so locator gets its default and the
        // null read for it is ignored.
        return localConstructor.newInstance(number, drawDate, drawType, locator, userCode,
                quantityOfCoupons, token, mask, null)
    }

    /**
     * Writes all seven keys in declaration order; a null request is refused unless the adapter is
     * wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PassiveBookingRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("number")
        stringAdapter.toJson(writer, value_.number)
        writer.name("drawDate")
        stringAdapter.toJson(writer, value_.drawDate)
        writer.name("drawType")
        stringAdapter.toJson(writer, value_.drawType)
        writer.name("locator")
        stringAdapter.toJson(writer, value_.locator)
        writer.name("userCode")
        stringAdapter.toJson(writer, value_.userCode)
        writer.name("quantityOfCoupons")
        intAdapter.toJson(writer, value_.quantityOfCoupons)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PassiveBookingRequest)"
    }
}
