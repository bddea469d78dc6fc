/*
 * Maps TypeGame to and from a JSON object with the nested keys activo and pasivo, delegating each
 * nested object to an adapter that moshi provides for Activo or Pasivo. fromJson marks the keys it
 * sees in a mask. When both keys are present it calls TypeGame directly; otherwise a reflectively
 * found default-argument constructor, cached across calls, creates the default for the missing
 * section. toJson writes both keys in order.
 */
package es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TypeGameJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TypeGame>() {
    /**
     * Index 0 selects activo and clears bit 1, and index 1 selects pasivo and clears bit 2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("activo", "pasivo")

    private val activoAdapter: JsonAdapter<Activo?> =
        moshi.adapter(Activo::class.java, emptySet(), "activo")

    private val pasivoAdapter: JsonAdapter<Pasivo?> =
        moshi.adapter(Pasivo::class.java, emptySet(), "pasivo")

    /**
     * Stored after the first lookup so later reads with a missing key skip reflection; volatile
     * lets other threads see it.
     */
    @Volatile
    private var constructorCache: Constructor<TypeGame>? = null

    override fun fromJson(reader: JsonReader): TypeGame? {
        var activo: Activo? = null
        var pasivo: Pasivo? = null
        // Both keys read leave -1 with bits 1 and 2 cleared, which is -4. Only activo present
        // leaves -2, so the synthetic constructor builds pasivo from its default, Pasivo().
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    activo = activoAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }

                1 -> {
                    pasivo = pasivoAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }

                -1 -> {
                    // Unrecognised keys and their nested values are skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All fields present: call the primary constructor; otherwise let the
        // synthetic constructor fill the missing ones with their defaults.
        if (mask == -4) {
            return TypeGame(
                activo = activo,
                pasivo = pasivo
            )
        } else {
            var localConstructor: Constructor<TypeGame>? = constructorCache
            if (localConstructor == null) {
                // Matches the generated default-argument constructor: Activo, Pasivo, the Int mask
                // and the marker; if TypeGame's properties change, this list must change too.
                @Suppress("UNCHECKED_CAST")
                localConstructor =
                    TypeGame::class.java.getDeclaredConstructor(
                        Activo::class.java,
                        Pasivo::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorCache = localConstructor
            }
            return localConstructor.newInstance(activo, pasivo, mask, null)
        }
    }

    /**
     * A null TypeGame throws; nested sections are written through their own adapters.
     */
    override fun toJson(writer: JsonWriter, value: TypeGame?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activo")
        activoAdapter.toJson(writer, value.activo)
        writer.name("pasivo")
        pasivoAdapter.toJson(writer, value.pasivo)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(TypeGame)"
}
