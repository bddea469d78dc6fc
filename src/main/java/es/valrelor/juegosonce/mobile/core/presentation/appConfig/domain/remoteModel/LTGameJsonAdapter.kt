/*
 * Reads and writes LTGame as a JSON object through Moshi. fromJson copies the five known keys into
 * locals and clears one mask bit per key it sees. If every key appeared it calls the primary
 * constructor; otherwise it calls the Kotlin default-argument constructor, looked up once by
 * reflection and cached, so absent keys get LTGame's declared defaults. toJson writes all five
 * keys in declaration order.
 */
package es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class LTGameJsonAdapter(moshi: Moshi) : JsonAdapter<LTGame>() {
    /**
     * Key order fixes the index selectName returns and thus the mask bit each branch clears:
     * enabled is index 0 and bit 1, hourEnd is index 4 and bit 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "dateStart", "hourStart", "dateEnd", "hourEnd")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "enabled")

    /**
     * One String adapter serves all four string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "dateStart")

    /**
     * Set on first use by fromJson; if two threads race, the lookup only runs twice and either
     * result is kept.
     */
    @Volatile
    private var constructorCache: Constructor<LTGame>? = null

    override fun fromJson(reader: JsonReader): LTGame {
        reader.beginObject()
        var enabled: Boolean? = null
        var dateStart: String? = null
        var hourStart: String? = null
        var dateEnd: String? = null
        var hourEnd: String? = null
        // Bits of fields missing from the JSON stay set, so the default constructor fills them in
        var mask = -1

        while (reader.hasNext()) when (reader.selectName(options)) {
            -1 -> run {
                // Keys outside options are dropped with their values, whatever their shape, so
                // extra keys in the JSON do not fail the parse.
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                // A JSON null still clears the bit, so the property ends up null instead of taking
                // its declared default.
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
                mask = mask and 0x10.inv()
            }
        }
        reader.endObject()
        // Every field was present, no defaults are needed
        if (mask == -32) {
            return LTGame(enabled, dateStart, hourStart, dateEnd, hourEnd)
        }
        val localConstructor: Constructor<LTGame>? = this.constructorCache
        return if (localConstructor == null) {
            // The default-argument constructor takes the five properties, then the mask, where
            // each set bit selects the declared default, then a marker passed as null. Example:
            // only enabled and dateStart present gives -1 & ~1 & ~2 = -4, so bits 4, 8 and 0x10
            // stay set and hourStart, dateEnd and hourEnd become empty strings.
            val constructor = LTGame::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, Integer.TYPE, DefaultConstructorMarker::class.java)
            this.constructorCache = constructor
            constructor.newInstance(enabled, dateStart, hourStart, dateEnd, hourEnd, Integer.valueOf(mask), null)
        } else {
            localConstructor.newInstance(enabled, dateStart, hourStart, dateEnd, hourEnd, Integer.valueOf(mask), null)
        }
    }

    override fun toJson(writer: JsonWriter, value: LTGame?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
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
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LTGame)"
    }

}
