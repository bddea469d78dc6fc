/*
 * Reads and writes ScannedBarcodeResponse as a flat JSON object. fromJson walks the object's
 * fields and dispatches each one by its index in options to one of three shared adapters. It
 * collects the values in local nullables, then builds the response once the object is closed,
 * failing if any of the four required fields was null or absent. toJson writes the nine names in a
 * fixed order.
 */
package es.valrelor.juegosonce.mobile.features.scanner.data

import app.callbacks.s1_2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import jsonoptions.selectName

class ScannedBarcodeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ScannedBarcodeResponse>() {

    /**
     * The order of these names fixes the indices matched in fromJson, so inserting or reordering a
     * name means renumbering every branch there.
     */
    private val options: s1_2 = s1_2.A(
        "title",
        "prize",
        "subtitle",
        "isAwarded",
        "gameName",
        "highPrizeTitle",
        "highPrizeSubtitle",
        "codeType",
        "logo"
    )
    /**
     * One adapter serves title, prize and subtitle, while a separate nullable adapter serves the
     * five optional strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isAwarded")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "gameName")

    override fun toString(): String {
        // 44 is the exact length of GeneratedJsonAdapter(ScannedBarcodeResponse): 21 + 22 + 1
        // characters.
        val stringBuilder = StringBuilder(44)
        stringBuilder.append("GeneratedJsonAdapter(")
        stringBuilder.append("ScannedBarcodeResponse")
        stringBuilder.append(')')
        return stringBuilder.toString()
    }

    override fun fromJson(reader: JsonReader): ScannedBarcodeResponse {
        reader.beginObject()
        var title: String? = null
        var prize: String? = null
        var subtitle: String? = null
        // Boolean? rather than Boolean, so an absent isAwarded can be told apart from false.
        var isAwarded: Boolean? = null
        var gameName: String? = null
        var highPrizeTitle: String? = null
        var highPrizeSubtitle: String? = null
        var codeType: String? = null
        var logo: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader
                )
                1 -> prize = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "prize",
                    "prize",
                    reader
                )
                2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "subtitle",
                    "subtitle",
                    reader
                )
                // A JSON null for isAwarded is an error here, not a false value.
                3 -> isAwarded = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isAwarded",
                    "isAwarded",
                    reader
                )
                // The optional fields accept JSON null and stay null when missing; a later
                // duplicate key overwrites an earlier one.
                4 -> gameName = nullableStringAdapter.fromJson(reader)
                5 -> highPrizeTitle = nullableStringAdapter.fromJson(reader)
                6 -> highPrizeSubtitle = nullableStringAdapter.fromJson(reader)
                7 -> codeType = nullableStringAdapter.fromJson(reader)
                8 -> logo = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required fields are checked only here, after endObject, so
        // {"title":"A","prize":"B","subtitle":"C"} fails on the missing isAwarded.
        return ScannedBarcodeResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            prize = prize ?: throw Util.missingProperty("prize", "prize", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            isAwarded = isAwarded ?: throw Util.missingProperty("isAwarded", "isAwarded", reader),
            gameName = gameName,
            highPrizeTitle = highPrizeTitle,
            highPrizeSubtitle = highPrizeSubtitle,
            codeType = codeType,
            logo = logo
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScannedBarcodeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("prize")
        stringAdapter.toJson(writer, value_.prize)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("isAwarded")
        booleanAdapter.toJson(writer, value_.isAwarded)
        writer.name("gameName")
        // Whether a null optional field appears as null or is dropped together with its name
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.gameName)
        writer.name("highPrizeTitle")
        nullableStringAdapter.toJson(writer, value_.highPrizeTitle)
        writer.name("highPrizeSubtitle")
        nullableStringAdapter.toJson(writer, value_.highPrizeSubtitle)
        writer.name("codeType")
        nullableStringAdapter.toJson(writer, value_.codeType)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.endObject()
    }
}
