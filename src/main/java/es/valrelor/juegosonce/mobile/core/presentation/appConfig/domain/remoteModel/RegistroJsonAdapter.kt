/*
 * Converts between Registro values and JSON objects with id, dateStart, hourStart, dateEnd and
 * hourEnd, all read and written as strings through one adapter taken from moshi. fromJson accepts
 * the keys in any order and records which ones appeared in a bit mask. It then builds the result
 * either directly or through a cached reflective constructor that applies defaults for the missing
 * keys. toJson writes every key back out.
 */
package es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegistroJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Registro>() {
    /**
     * A name's position in this list is what selectName returns, and position n pairs with mask
     * bit 1 shl n, so the list, the when branches and the masks must stay in step.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "dateStart",
            "hourStart",
            "dateEnd",
            "hourEnd"
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Set the first time a key is missing and reused afterwards; volatile makes the stored value
     * visible to other threads, and a race at worst repeats the same lookup.
     */
    @Volatile
    private var constructorCache: Constructor<Registro>? = null

    override fun fromJson(reader: JsonReader): Registro? {
        var id: String? = null
        var dateStart: String? = null
        var hourStart: String? = null
        var dateEnd: String? = null
        var hourEnd: String? = null
        // Every bit starts set and each key read clears its own bit, so a set bit marks an absent
        // key. Reading all five gives -32, while reading only id and dateEnd gives -10, which
        // leaves dateStart, hourStart and hourEnd to their defaults.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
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
                    // An unknown key is skipped along with its value, so extra fields never make
                    // the read fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All fields present: call the primary constructor; otherwise let the
        // synthetic constructor fill the missing ones with their defaults.
        if (mask == -32) {
            return Registro(
                id = id,
                dateStart = dateStart,
                hourStart = hourStart,
                dateEnd = dateEnd,
                hourEnd = hourEnd
            )
        } else {
            var localConstructor: Constructor<Registro>? = constructorCache
            if (localConstructor == null) {
                // Looks up the default-argument constructor Kotlin generates, whose parameters are
                // the five property types in order, an Int mask and the marker type; if Registro's
                // properties change, this list must change too or the lookup throws.
                @Suppress("UNCHECKED_CAST")
                localConstructor =
                    Registro::class.java.getDeclaredConstructor(
                        String::class.java,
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
                id,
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
     * A null value throws; writing nullable values needs the adapter wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: Registro?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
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
        "GeneratedJsonAdapter(Registro)"
}
