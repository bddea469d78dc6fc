/*
 * Converts Day to and from JSON through Moshi, sharing one String adapter across six text keys and
 * using a boxed Boolean adapter for delete. Reading clears one mask bit per key found and skips
 * unknown keys. A full mask builds Day directly, while a partial one goes through the reflective
 * default-argument constructor, cached after its first lookup. Writing emits all seven keys in a
 * fixed order.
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
class DayJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Day>() {
    /**
     * Each position pairs with a mask bit: id is 0 and clears 1, and delete is 6 and clears 64.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "date", "start", "end", "alertTitle", "alertMessage", "delete")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The boxed Boolean type lets JSON null read into the nullable delete.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "delete")

    @Volatile
    private var constructorRef: Constructor<Day>? = null

    override fun fromJson(reader: JsonReader): Day? {
        var id: String? = null
        var date: String? = null
        var start: String? = null
        var end: String? = null
        var alertTitle: String? = null
        var alertMessage: String? = null
        var delete: Boolean? = null
        // Example: only id and delete present gives -1 - 1 - 64 = -66, so the five other string
        // properties take their declared defaults.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    date = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    start = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    end = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    alertTitle = stringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    alertMessage = stringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    // Delete defaults to null, so its bit changes nothing, but a string key sent
                    // as explicit null keeps null instead of its default.
                    delete = booleanAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so both name and value must be
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field was read: use the primary constructor, otherwise the synthetic one that fills in defaults
        if (mask == -128) {
            // -128 means all seven low bits were cleared, so every key was present.
            return Day(
                id = id,
                date = date,
                start = start,
                end = end,
                alertTitle = alertTitle,
                alertMessage = alertMessage,
                delete = delete
            )
        } else {
            // Signature of the synthetic constructor: the seven property types, then the Int mask
            // and a DefaultConstructorMarker.
            val constructor = constructorRef ?: Day::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { constructorRef = it }
            // The mask selects the defaulted parameters, and the marker is passed as null.
            return constructor.newInstance(id, date, start, end, alertTitle, alertMessage, delete, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Day?) {
        // A null Day throws; nullSafe() handles null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written; a null value and its name are dropped by JsonWriter unless
        // serializeNulls is set.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("start")
        stringAdapter.toJson(writer, value.start)
        writer.name("end")
        stringAdapter.toJson(writer, value.end)
        writer.name("alertTitle")
        stringAdapter.toJson(writer, value.alertTitle)
        writer.name("alertMessage")
        stringAdapter.toJson(writer, value.alertMessage)
        writer.name("delete")
        booleanAdapter.toJson(writer, value.delete)
        writer.endObject()
    }

    override fun toString(): String = a_2.y("GeneratedJsonAdapter(Day)", 25, "toString(...)")
}
