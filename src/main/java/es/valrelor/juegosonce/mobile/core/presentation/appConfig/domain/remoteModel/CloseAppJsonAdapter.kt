/*
 * Converts CloseApp objects to and from JSON objects with seven keys through Moshi. Reading walks
 * the object's keys and sends each value either to one string adapter shared by six properties or
 * to a list-of-Day adapter. It records each key seen in a bit mask, and that mask decides whether
 * CloseApp is built through its primary constructor or through its default-filling one. Writing
 * emits all seven keys in a fixed order.
 */
package es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel

import com.google.android.gms.internal.mlkit_common.a_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class CloseAppJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CloseApp>() {
    /**
     * Key order sets the index that selectName returns, and each index pairs with one mask bit
     * below (title is 0 and bit 1, days is 6 and bit 64), so a reorder must change both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "startDate", "startHour", "endDate", "endHour", "days")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Days come through Moshi's adapter for List<Day>, which reads each element with the Day
     * adapter Moshi resolves.
     */
    private val daysAdapter: JsonAdapter<List<Day>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Day::class.java), emptySet(), "days")

    @Volatile
    private var constructorRef: Constructor<CloseApp>? = null

    override fun fromJson(reader: JsonReader): CloseApp? {
        var title: String? = null
        var description: String? = null
        var startDate: String? = null
        var startHour: String? = null
        var endDate: String? = null
        var endHour: String? = null
        var days: List<Day>? = null
        // Starts with every bit set, and each key read clears its bit, so a bit still set marks a
        // property to default. Example: only title and days present gives -1 - 1 - 64 = -66.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // An explicit JSON null clears the bit too, so the property stays null instead
                    // of taking its default; a repeated key overwrites the earlier value.
                    mask = mask and 1.inv()
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    startDate = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    startHour = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    endDate = stringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    endHour = stringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    days = daysAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                -1 -> {
                    // selectName returns -1 for an unknown key without consuming it, so both the
                    // name and its whole value are skipped before the loop continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field was read: use the primary constructor, otherwise the synthetic one that fills in defaults
        if (mask == -128) {
            // -128 is -1 with the low seven bits cleared, which is reached only when all seven
            // keys appeared.
            return CloseApp(
                title = title,
                description = description,
                startDate = startDate,
                startHour = startHour,
                endDate = endDate,
                endHour = endHour,
                days = days
            )
        } else {
            // Matches Kotlin's synthetic default-argument constructor: the seven property types,
            // then an Int mask and a DefaultConstructorMarker.
            val constructor = constructorRef ?: CloseApp::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { constructorRef = it }
            // The mask tells that constructor which parameters to replace with their declared
            // defaults, and the marker argument is passed as null.
            return constructor.newInstance(title, description, startDate, startHour, endDate, endHour, days, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CloseApp?) {
        // A null CloseApp throws rather than writing JSON null; wrapping this adapter in
        // nullSafe() handles null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its property is null; JsonWriter drops a null value
        // together with its name unless serializeNulls is on.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("startDate")
        stringAdapter.toJson(writer, value.startDate)
        writer.name("startHour")
        stringAdapter.toJson(writer, value.startHour)
        writer.name("endDate")
        stringAdapter.toJson(writer, value.endDate)
        writer.name("endHour")
        stringAdapter.toJson(writer, value.endHour)
        writer.name("days")
        daysAdapter.toJson(writer, value.days)
        writer.endObject()
    }

    override fun toString(): String = a_2.y("GeneratedJsonAdapter(CloseApp)", 30, "toString(...)")
}
