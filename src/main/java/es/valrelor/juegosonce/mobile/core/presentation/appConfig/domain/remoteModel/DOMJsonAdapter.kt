/*
 * Converts DOM to and from JSON through Moshi, using one Boolean adapter for enabled and one
 * String adapter shared by the four date and hour keys. Reading records each key seen in a bit
 * mask. If all five keys appear, DOM is built directly; otherwise its default-argument constructor
 * fills in the missing ones. Writing emits all five keys in a fixed order.
 */
package es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel

import com.google.android.gms.internal.mlkit_common.a_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class DOMJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DOM>() {
    /**
     * The index from selectName pairs with a mask bit: enabled is 0 and clears 1, and hourEnd is 4
     * and clears 16.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "dateStart", "hourStart", "dateEnd", "hourEnd")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can be read into the nullable
     * property.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "dateStart")

    @Volatile
    private var constructorRef: Constructor<DOM>? = null

    override fun fromJson(reader: JsonReader): DOM? {
        var enabled: Boolean? = null
        var dateStart: String? = null
        var hourStart: String? = null
        var dateEnd: String? = null
        var hourEnd: String? = null
        // Example: an object with only enabled gives -1 and not 1, which is -2. The four date and
        // hour bits stay set, so those properties take their declared defaults while enabled keeps
        // the value read.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null clears the bit as well, so enabled ends up null rather than
                    // false.
                    enabled = booleanAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    dateStart = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    hourStart = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    dateEnd = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    hourEnd = stringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                -1 -> {
                    // An unknown key is not consumed by selectName, so its name and value are
                    // skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field was read: use the primary constructor, otherwise the synthetic one that fills in defaults
        if (mask == -32) {
            // -32 is -1 with the low five bits cleared, which is reached only when all five keys
            // were present.
            return DOM(
                enabled = enabled,
                dateStart = dateStart,
                hourStart = hourStart,
                dateEnd = dateEnd,
                hourEnd = hourEnd
            )
        } else {
            // Looks up the synthetic constructor: the five property types, then the Int mask and a
            // DefaultConstructorMarker.
            val constructor = constructorRef ?: DOM::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { constructorRef = it }
            // Set bits in the mask pick which parameters get defaults, and the marker is passed as
            // null.
            return constructor.newInstance(enabled, dateStart, hourStart, dateEnd, hourEnd, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: DOM?) {
        // A null DOM throws; use nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written, and null values are dropped by JsonWriter unless
        // serializeNulls is set.
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("dateStart")
        stringAdapter.toJson(writer, value.dateStart)
        writer.name("hourStart")
        stringAdapter.toJson(writer, value.hourStart)
        writer.name("dateEnd")
        stringAdapter.toJson(writer, value.dateEnd)
        writer.name("hourEnd")
        stringAdapter.toJson(writer, value.hourEnd)
        writer.endObject()
    }

    override fun toString(): String = a_2.y("GeneratedJsonAdapter(DOM)", 25, "toString(...)")
}
