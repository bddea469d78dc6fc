/*
 * Reads and writes a UserPaymentsLockedResponse whose three Boolean properties may each be absent
 * or null. fromJson records which keys appeared in a bit mask. When all three appeared it calls
 * the constructor directly; otherwise it calls the Kotlin default-argument constructor through
 * reflection so absent properties take their declared defaults. toJson always writes all three
 * keys, nulls included.
 */
package es.valrelor.juegosonce.mobile.features.recharge.data.apimodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserPaymentsLockedResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserPaymentsLockedResponse>() {
    /**
     * Caches the reflective constructor lookup. Volatile makes a stored value visible to other
     * threads, and a race only repeats the lookup.
     */
    @Volatile
    var constructorRef: Constructor<UserPaymentsLockedResponse>? = null
    val options: JsonReader.Options = JsonReader.Options.of("paypalLocked", "tpvLocked", "token")
    /**
     * The boxed Boolean type lets the adapter yield null, so a JSON null is accepted and no null
     * check follows the reads.
     */
    val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "paypalLocked")

    override fun fromJson(reader: JsonReader): UserPaymentsLockedResponse {
        reader.beginObject()
        var paypalLocked: Boolean? = null
        var tpvLocked: Boolean? = null
        var token: Boolean? = null
        // A cleared bit marks a property that was present in the JSON.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    paypalLocked = booleanAdapter.fromJson(reader)
                    // Bits 1, 2 and 4 stand for paypalLocked, tpvLocked and token. A key given as
                    // null still clears its bit.
                    mask = mask and 1.inv()
                }
                1 -> {
                    tpvLocked = booleanAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    token = booleanAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with its three low bits cleared, meaning every key appeared. With only
        // paypalLocked present the mask is -2, and the reflective path runs instead.
        if (mask == -8) {
            return UserPaymentsLockedResponse(
                paypalLocked = paypalLocked,
                tpvLocked = tpvLocked,
                token = token
            )
        }
        // Missing properties fall back to the defaults of the synthetic constructor.
        val localConstructor = this.constructorRef
            ?: UserPaymentsLockedResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask tells the synthetic constructor which arguments to replace with defaults, and
        // the trailing null fills its marker parameter.
        return localConstructor.newInstance(paypalLocked, tpvLocked, token, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: UserPaymentsLockedResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paypalLocked")
        booleanAdapter.toJson(writer, value_.paypalLocked)
        writer.name("tpvLocked")
        booleanAdapter.toJson(writer, value_.tpvLocked)
        writer.name("token")
        booleanAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(UserPaymentsLockedResponse)")
    }
}
