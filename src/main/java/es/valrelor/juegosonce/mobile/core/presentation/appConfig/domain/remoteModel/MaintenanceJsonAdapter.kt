/*
 * Reads and writes Maintenance as a JSON object through Moshi, with a String adapter for screen
 * and a list adapter for days. fromJson clears bit 1 for screen and bit 2 for days as each key
 * appears; a mask of -4 means both were present and the primary constructor is used. Otherwise the
 * cached default-argument constructor fills in the missing property from Maintenance's defaults.
 * toJson writes screen then days.
 */
package es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class MaintenanceJsonAdapter(moshi: Moshi) : JsonAdapter<Maintenance>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen", "days")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "screen")

    /**
     * Building the parameterized type keeps Day as the element type, so Moshi picks an adapter for
     * List of Day rather than an untyped list.
     */
    private val listOfDayAdapter: JsonAdapter<List<Day>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Day::class.java), emptySet(), "days")

    @Volatile
    private var constructorCache: Constructor<Maintenance>? = null

    override fun fromJson(reader: JsonReader): Maintenance {
        reader.beginObject()
        var screen: String? = null
        var days: List<Day>? = null
        // Bits of fields missing from the JSON stay set, so the default constructor fills them in
        var mask = -1

        while (reader.hasNext()) when (reader.selectName(options)) {
            -1 -> run {
                // Keys other than screen and days are skipped together with their values.
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                screen = stringAdapter.fromJson(reader)
                mask = mask and 1.inv()
            }

            1 -> {
                // A days key holding JSON null clears bit 2 and leaves days null instead of the
                // empty list default.
                days = listOfDayAdapter.fromJson(reader)
                mask = mask and 2.inv()
            }
        }
        reader.endObject()
        // Every field was present, no defaults are needed
        if (mask == -4) {
            return Maintenance(screen, days)
        }
        val localConstructor: Constructor<Maintenance>? = this.constructorCache
        return if (localConstructor == null) {
            // The constructor takes screen, days, the mask and a null marker. Example: only screen
            // present gives mask -1 & ~1 = -2, bit 2 stays set and days becomes an empty list.
            val constructor = Maintenance::class.java.getDeclaredConstructor(String::class.java, List::class.java, Integer.TYPE, DefaultConstructorMarker::class.java)
            this.constructorCache = constructor
            constructor.newInstance(screen, days, Integer.valueOf(mask), null)
        } else {
            localConstructor.newInstance(screen, days, Integer.valueOf(mask), null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Maintenance?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("screen")
            stringAdapter.toJson(writer, value.screen)
            writer.name("days")
            listOfDayAdapter.toJson(writer, value.days)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Maintenance)"
    }

}
