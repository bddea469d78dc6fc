/*
 * Parses and serialises VIE as a JSON object with the same five keys as its properties. enabled
 * uses a boxed-Boolean adapter, and the four date and hour strings share one String adapter.
 * fromJson clears one mask bit per key found and chooses between the primary constructor and a
 * cached default-argument constructor, depending on whether all five keys were seen. toJson emits
 * all five keys, null or not, in a fixed order.
 */
package es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VIEJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VIE>() {
    /**
     * The returned index from selectName follows this order, and index n owns mask bit 1 shl n;
     * any change must be mirrored in the when branches and masks.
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
     * The boxed Boolean class matches the nullable enabled property.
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
     * Reused once found, so the reflective lookup runs only on the first read that lacks a key;
     * volatile makes the cached value visible across threads.
     */
    @Volatile
    private var constructorCache: Constructor<VIE>? = null

    override fun fromJson(reader: JsonReader): VIE? {
        var enabled: Boolean? = null
        var dateStart: String? = null
        var hourStart: String? = null
        var dateEnd: String? = null
        var hourEnd: String? = null
        // A bit left set after the loop means its key was absent. For example, a body with enabled
        // and hourEnd gives -1 and not 1 and not 16, which is -18, so dateStart, hourStart and
        // dateEnd take VIE's declared defaults.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present key clears its bit even when its value is JSON null, so the
                    // property becomes null rather than its default.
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
                    // Keys not listed in options are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All fields present: call the primary constructor; otherwise let the
        // synthetic constructor fill the missing ones with their defaults.
        if (mask == -32) {
            return VIE(
                enabled = enabled,
                dateStart = dateStart,
                hourStart = hourStart,
                dateEnd = dateEnd,
                hourEnd = hourEnd
            )
        } else {
            var localConstructor: Constructor<VIE>? = constructorCache
            if (localConstructor == null) {
                // Must list VIE's property types in declaration order plus the Int mask and the
                // marker, or no constructor matches and the lookup throws.
                @Suppress("UNCHECKED_CAST")
                localConstructor =
                    VIE::class.java.getDeclaredConstructor(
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
     * Refuses null input; nullable writes go through nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value: VIE?) {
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
        "GeneratedJsonAdapter(VIE)"
}
