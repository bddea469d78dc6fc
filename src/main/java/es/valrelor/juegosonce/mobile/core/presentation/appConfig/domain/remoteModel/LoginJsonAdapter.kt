/*
 * Reads and writes Login as a JSON object through Moshi. fromJson reads the five keys in any
 * order, skips unknown ones and tracks which keys appeared in a bit mask. With all keys present it
 * calls the primary constructor; with any missing it passes the mask to the cached
 * default-argument constructor so those fields take Login's defaults. toJson writes every key in a
 * fixed order.
 */
package es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class LoginJsonAdapter(moshi: Moshi) : JsonAdapter<Login>() {
    /**
     * The index of each name here is the index selectName returns and picks the mask bit that
     * branch clears, from id at bit 1 to hourEnd at bit 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "dateStart", "hourStart", "dateEnd", "hourEnd")

    /**
     * All five properties are strings, so this one adapter reads and writes each of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id")

    /**
     * Looked up lazily in fromJson and shared by later calls on this adapter.
     */
    @Volatile
    private var constructorCache: Constructor<Login>? = null

    override fun fromJson(reader: JsonReader): Login {
        reader.beginObject()
        var id: String? = null
        var dateStart: String? = null
        var hourStart: String? = null
        var dateEnd: String? = null
        var hourEnd: String? = null
        // Bits of fields missing from the JSON stay set, so the default constructor fills them in
        var mask = -1

        while (reader.hasNext()) when (reader.selectName(options)) {
            -1 -> run {
                // Unknown keys are skipped along with their values, so extra keys in the JSON are
                // ignored.
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                // A key present with a JSON null clears its bit too, leaving the property null
                // rather than empty.
                id = stringAdapter.fromJson(reader)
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
            return Login(id, dateStart, hourStart, dateEnd, hourEnd)
        }
        val localConstructor: Constructor<Login>? = this.constructorCache
        return if (localConstructor == null) {
            // Arguments are the five properties, the mask and a null marker; set mask bits tell
            // the constructor to use the declared default. Example: only id present gives mask -1
            // & ~1 = -2, so the four date and hour fields become empty strings.
            val constructor = Login::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Integer.TYPE, DefaultConstructorMarker::class.java)
            this.constructorCache = constructor
            constructor.newInstance(id, dateStart, hourStart, dateEnd, hourEnd, Integer.valueOf(mask), null)
        } else {
            localConstructor.newInstance(id, dateStart, hourStart, dateEnd, hourEnd, Integer.valueOf(mask), null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Login?) {
        // Null is refused here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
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
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Login)"
    }

}
