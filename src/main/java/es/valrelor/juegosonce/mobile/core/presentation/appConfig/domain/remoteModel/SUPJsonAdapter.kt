/*
 * Reads and writes SUP as a JSON object with enabled, dateStart, hourStart, dateEnd and hourEnd. A
 * boxed-Boolean adapter handles enabled, and one shared String adapter handles the four date and
 * hour strings. fromJson tracks which keys arrived in a mask. When all five arrive it calls SUP
 * directly; otherwise it calls the cached synthetic constructor, which fills each missing property
 * with its declared default. toJson always emits all five keys in a fixed order.
 */
package es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SUPJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SUP>() {
    /**
     * selectName returns the index in this list, and index n clears mask bit 1 shl n, so the
     * names, the when branches and the masks have to change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "enabled",
            "dateStart",
            "hourStart",
            "dateEnd",
            "hourEnd"
        )

    /**
     * Asks for the boxed Boolean class, matching the nullable enabled property.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "enabled"
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "dateStart")

    /**
     * Reflection runs only when a key is missing and no constructor is stored yet; volatile
     * publishes the result, and concurrent callers can at worst look it up twice.
     */
    @Volatile
    private var constructorCache: Constructor<SUP>? = null

    override fun fromJson(reader: JsonReader): SUP? {
        var enabled: Boolean? = null
        var dateStart: String? = null
        var hourStart: String? = null
        var dateEnd: String? = null
        var hourEnd: String? = null
        // Each bit still set after the loop marks a key that never appeared. For example, a body
        // with only enabled leaves -2, so the four strings take SUP's declared defaults; all five
        // keys give -32.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here still clears the bit, so enabled ends up null instead of
                    // its declared false; the same holds for the string keys below.
                    enabled = booleanAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }

                1 -> {
                    dateStart = stringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }

                2 -> {
                    hourStart = stringAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }

                3 -> {
                    dateEnd = stringAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }

                4 -> {
                    hourEnd = stringAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }

                -1 -> {
                    // A key outside options is skipped with its value rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All fields present: call the primary constructor; otherwise let the
        // synthetic constructor fill the missing ones with their defaults.
        if (mask == -32) {
            return SUP(
                enabled = enabled,
                dateStart = dateStart,
                hourStart = hourStart,
                dateEnd = dateEnd,
                hourEnd = hourEnd
            )
        } else {
            var localConstructor: Constructor<SUP>? = constructorCache
            if (localConstructor == null) {
                // The types must mirror SUP's properties in order, followed by the Int mask and
                // the marker, which is the shape of the default-argument constructor; a mismatch
                // makes getDeclaredConstructor throw.
                @Suppress("UNCHECKED_CAST")
                localConstructor =
                    SUP::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorCache = localConstructor
            }
            return localConstructor.newInstance(
                enabled,
                dateStart,
                hourStart,
                dateEnd,
                hourEnd,
                mask,
                null
            )
        }
    }

    /**
     * Non-null input only; callers that hold null must use the nullSafe wrapper the message names.
     */
    override fun toJson(writer: JsonWriter, value: SUP?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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

    override fun toString(): String =
        "GeneratedJsonAdapter(SUP)"
}
