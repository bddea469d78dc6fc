/*
 * Converts PassiveBookingResponse to and from JSON with Moshi. Its strings may all be null, so
 * fromJson rejects only a null series. It clears a mask bit for each defaulted property it meets
 * and builds the object directly when all five appear. Otherwise it uses a cached reflective
 * constructor that applies the class defaults. toJson writes every property under the same keys.
 */
package es.valrelor.juegosonce.mobile.features.passive.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PassiveBookingResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PassiveBookingResponse>() {
    /**
     * The position of each name in this list is the case number selectName yields in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("drawDate", "number", "series",
            "userId", "drawType", "locator", "errorCode")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "drawDate")

    /**
     * Reads series as a list whose elements go through Moshi's String adapter.
     */
    private val listAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(),
            "series")

    @Volatile
    private var cachedConstructor: Constructor<PassiveBookingResponse>? = null

    override fun fromJson(reader: JsonReader): PassiveBookingResponse {
        var drawDate: String? = null
        var series: List<String>? = null
        var number: String? = null
        var userId: String? = null
        var drawType: String? = null
        var locator: String? = null
        var errorCode: String? = null
        // Bits 2 to 6 stand for series, userId, drawType, locator and errorCode, the properties
        // with defaults, by their constructor position.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // drawDate and number have no default and clear no bit; if absent they stay null
                // and are passed on as null.
                0 -> {
                    drawDate = stringAdapter.fromJson(reader)
                }

                1 -> {
                    number = stringAdapter.fromJson(reader)
                }

                // An explicit null series is rejected because the property is a non-null List. An
                // absent series keeps bit 2 set and becomes emptyList().
                2 -> {
                    series = listAdapter.fromJson(reader)
                    if (series == null) {
                        throw Util.unexpectedNull("series", "series", reader)
                    }

                    mask = mask and 0x00000004.inv()
                }

                // Even a JSON null clears the bit, since presence and not value decides whether
                // the default applies: "userId": null yields a null read from the body.
                3 -> {
                    userId = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }

                4 -> {
                    drawType = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }

                5 -> {
                    locator = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }

                6 -> {
                    errorCode = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
            }
        }

        reader.endObject()

        // -1 with 4+8+16+32+64 = 124 cleared gives -125, meaning every defaulted property was in
        // the body.
        if (mask == -125) {
            // Non-nullable constructor properties are enforced so the following cast is safe.
            val seriesNotNull = series as List<String>
            return PassiveBookingResponse(drawDate, number, seriesNotNull, userId, drawType,
                    locator, errorCode)
        }

        // The parameter types must match PassiveBookingResponse's declaration order, followed by
        // the int mask and the marker; newInstance passes its arguments in that same order.
        val localConstructor: Constructor<PassiveBookingResponse> = cachedConstructor
            ?: PassiveBookingResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        List::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { cachedConstructor = it }

        return localConstructor.newInstance(drawDate, number, series, userId, drawType,
                locator, errorCode, mask, null)
    }

    /**
     * Null property values are handed to the writer, which by Moshi's rule leaves such pairs out
     * unless serializeNulls is enabled.
     */
    override fun toJson(writer: JsonWriter, value_: PassiveBookingResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("drawDate")
        stringAdapter.toJson(writer, value_.drawDate)
        writer.name("number")
        stringAdapter.toJson(writer, value_.number)
        writer.name("series")
        listAdapter.toJson(writer, value_.series)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("drawType")
        stringAdapter.toJson(writer, value_.drawType)
        writer.name("locator")
        stringAdapter.toJson(writer, value_.locator)
        writer.name("errorCode")
        stringAdapter.toJson(writer, value_.errorCode)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PassiveBookingResponse)"
    }
}
