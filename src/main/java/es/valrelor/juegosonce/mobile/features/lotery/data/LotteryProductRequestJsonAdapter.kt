/*
 * Converts LotteryProductRequest to and from JSON, with eight string fields and one boolean.
 * fromJson walks the object once, storing each recognized key in a nullable local, and builds the
 * instance only after endObject. All nine keys must therefore appear with non-null values, in any
 * order. toJson writes every field under its JSON key in a fixed order, using the shared string
 * adapter and the boolean adapter.
 */
package es.valrelor.juegosonce.mobile.features.lotery.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LotteryProductRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LotteryProductRequest>() {
    /**
     * selectName returns the position in this list, from product at 0 to disabledReason at 8.
     * Reordering it without renumbering the when branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product", "code",
            "img",    "color", "prize", "url", "dateDescription",    "enabled", "disabledReason")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "product"
    )

    /**
     * Built for the primitive boolean type because enable is a non-null Boolean. javaPrimitiveType
     * always exists for Boolean, so the !! cannot throw.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "enable"
    )

    override fun fromJson(reader: JsonReader): LotteryProductRequest {
        reader.beginObject()
        var product: String? = null
        var code: String? = null
        var image: String? = null
        var color: String? = null
        var prize: String? = null
        var url: String? = null
        var dateDesc: String? = null
        var enabled: Boolean? = null
        var disabledReason: String? = null
        // Keys may come in any order. An unknown key (-1) is skipped with its value, and a
        // repeated key keeps its last value. An explicit null throws unexpectedNull naming the
        // Kotlin field and the JSON key, e.g. enable and enabled for "enabled": null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1  -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0  -> product = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product",
                        "product", reader)
                1  -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                        reader)
                2  -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "img",
                        reader)
                3  -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color",
                        reader)
                4  -> prize = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prize", "prize",
                        reader)
                5  -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                6  -> dateDesc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateDesc",
                        "dateDescription", reader)
                // The boolean adapter expects a JSON true or false; a string such as "true" makes
                // the reader throw.
                7  -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enable",
                        "enabled", reader)
                8  -> disabledReason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disabledReason",
                        "disabledReason", reader)
                else -> Unit
            }
        }
        reader.endObject()
        // Any key still unseen throws missingProperty here. An object lacking only disabledReason
        // fails on that field, even though the other eight were read.
        return LotteryProductRequest(
             product = product ?: throw Util.missingProperty("product", "product", reader),
             code = code ?: throw Util.missingProperty("code", "code", reader),
             image = image ?: throw Util.missingProperty("image", "img", reader),
             color = color ?: throw Util.missingProperty("color", "color", reader),
             prize = prize ?: throw Util.missingProperty("prize", "prize", reader),
             url = url ?: throw Util.missingProperty("url", "url", reader),
             dateDesc = dateDesc ?: throw Util.missingProperty("dateDesc", "dateDescription", reader),
            enable = enabled ?: throw Util.missingProperty("enable", "enabled", reader),
            disabledReason = disabledReason ?: throw Util.missingProperty("disabledReason",
                    "disabledReason", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LotteryProductRequest?) {
        // A null value is refused; callers that need null must wrap the adapter with nullSafe.
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("product")
        stringAdapter.toJson(writer, value_.product)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("img")
        stringAdapter.toJson(writer, value_.image)
        writer.name("color")
        stringAdapter.toJson(writer, value_.color)
        writer.name("prize")
        stringAdapter.toJson(writer, value_.prize)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("dateDescription")
        stringAdapter.toJson(writer, value_.dateDesc)
        writer.name("enabled")
        // enable is written as a JSON boolean under the key enabled.
        booleanAdapter.toJson(writer, value_.enable)
        writer.name("disabledReason")
        stringAdapter.toJson(writer, value_.disabledReason)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LotteryProductRequest)"
}
