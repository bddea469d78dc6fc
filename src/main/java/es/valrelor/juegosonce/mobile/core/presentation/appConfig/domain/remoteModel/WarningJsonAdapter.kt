/*
 * Converts Warning to and from a JSON object with five string keys, all handled by one nullable
 * String adapter taken from the given Moshi. fromJson reads keys in any order into locals and
 * clears one mask bit for each key it sees. It then calls the primary constructor when all five
 * were present. Otherwise it calls Kotlin's default-arguments constructor, found by reflection and
 * cached, so that absent keys take Warning's defaults. toJson always writes the five keys in one
 * fixed order.
 */
package es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WarningJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Warning>() {
    /**
     * The order here fixes the indices that selectName returns: 0 for message through 4 for
     * endHour. The when branches and the mask bits below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "message", "startDate", "startHour",
        "endDate", "endHour"
    )

    /**
     * One adapter serves all five properties because they are all String?, so a JSON null is read
     * as null rather than replaced by the default.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    /**
     * The reflective lookup happens on the first read that lacks a key, and later reads reuse the
     * stored constructor. Concurrent first reads may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<Warning>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "Warning" + ")"
    }

    override fun fromJson(reader: JsonReader): Warning {
        // A key absent from the JSON leaves its local null, and the mask later tells the
        // constructor to substitute the default for it.
        var message: String? = null
        var startDate: String? = null
        var startHour: String? = null
        var endDate: String? = null
        var endHour: String? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    startDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    startHour = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    endHour = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 4 of -1 leaves 0xFFFFFFE0, which is -32. For example, if only message
        // and endHour are present, the mask is -1 & ~0x1 & ~0x10 = -18, so this test fails and the
        // reflective path runs.
        if (mask0 == -32) {
            // Every property was present, so the primary constructor is enough.
            return Warning(
                message = message,
                startDate = startDate,
                startHour = startHour,
                endDate = endDate,
                endHour = endHour
            )
        }
        // Missing properties get their default values through the synthetic constructor.
        val localConstructor: Constructor<Warning> = this.constructorRef
            ?: Warning::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Set bits in the mask tell the synthetic constructor which arguments to replace with
        // their defaults. The trailing null fills its marker parameter.
        return localConstructor.newInstance(
            message, startDate, startHour, endDate, endHour, mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, Warning: Warning?) {
        if (Warning == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null property is handed to the string adapter as a JSON null value.
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, Warning.message)
        writer.name("startDate")
        nullableStringAdapter.toJson(writer, Warning.startDate)
        writer.name("startHour")
        nullableStringAdapter.toJson(writer, Warning.startHour)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, Warning.endDate)
        writer.name("endHour")
        nullableStringAdapter.toJson(writer, Warning.endHour)
        writer.endObject()
    }
}
