/*
 * Converts EXT objects to and from JSON objects with one Boolean key and four string keys.
 * fromJson stores each recognised value in a local and clears that key's bit in a mask. Once the
 * object closes, the mask picks either EXT's plain constructor or the reflective defaults
 * constructor, which fills in the absent keys. toJson writes every property back under the same
 * names. The only state kept between calls is the constructor found by reflection.
 */
package es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel

import jsonoptions.MultiTypeHolder
import d9.JsonAdapter
import d9.JsonReader
import d9.JsonWriter
import d9.Moshi
import e9.Util
import java.lang.reflect.Constructor
import jsonoptions.selectName

internal class EXTJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EXT>() {
    /**
     * Each name's position is the index selectName returns, so this order must match the when
     * branches and their bits 1, 2, 4, 8 and 16.
     */
    private val options: MultiTypeHolder = MultiTypeHolder.ofStrings("enabled", "dateStart", "hourStart", "dateEnd", "hourEnd")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "enabled")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "dateStart")

    @Volatile
    private var cachedConstructor: Constructor<EXT>? = null

    override fun fromJson(reader: JsonReader): EXT {
        var enabled: Boolean? = null
        var dateStart: String? = null
        var hourStart: String? = null
        var dateEnd: String? = null
        var hourEnd: String? = null
        // All bits start set, and a key's bit is cleared once it is read, even when its value is
        // null, so a JSON null stays null rather than taking the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    enabled = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }

                1 -> {
                    dateStart = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }

                2 -> {
                    hourStart = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }

                3 -> {
                    dateEnd = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }

                4 -> {
                    hourEnd = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, so this branch means every key was
        // seen. With only enabled and dateEnd present the mask is 0xfffffff6, and bits 2, 4 and 16
        // tell the defaults constructor to use the declared defaults for dateStart, hourStart and
        // hourEnd.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return EXT(
                enabled = enabled,
                dateStart = dateStart,
                hourStart = hourStart,
                dateEnd = dateEnd,
                hourEnd = hourEnd
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<EXT>? = this.cachedConstructor
            if (localConstructor == null) {
                localConstructor = EXT::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Cached so later objects with missing keys skip the lookup; @Volatile makes the
                // stored reference visible to other threads.
                this.cachedConstructor = localConstructor
            }
            return localConstructor!!.newInstance(
                enabled,
                dateStart,
                hourStart,
                dateEnd,
                hourEnd,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: EXT?) {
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

    override fun toString(): String {
        // The capacity is 21 for the length of "GeneratedJsonAdapter(" plus 4 for "EXT)".
        return buildString(21 + 4) {
            append("GeneratedJsonAdapter(").append("EXT").append(')')
        }
    }
}
