/*
 * Converts GameDataResponse to and from JSON objects for Moshi. The constructor looks up one
 * adapter per value type from the given Moshi instance and builds a name table. fromJson streams
 * the object's keys against that table into nullable locals and builds the response only once
 * every key has been seen, while toJson writes all fifteen keys in a fixed order. Reading throws
 * on any key that is present with a JSON null and on any key that is left out.
 */
package es.valrelor.juegosonce.mobile.features.home.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class GameDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GameDataResponse>() {
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(GameDataResponse)") }

    /**
     * Key table for selectName: the position of each name is the index that the when in fromJson
     * branches on, so reordering or inserting a name here means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "product",
            "code",
            "image",
            "color",
            "prize",
            "limitDate",
            "dateDescription",
            "nextDates",
            "enabled",
            "disabledReason",
            "price",
            "sequence",
            "type",
            "maxDraws",
            "couponLimit"
        )

    /**
     * A single String adapter serves all eleven String properties, both when reading and when
     * writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "product")

    /**
     * nextDates is a List of String, so its adapter is looked up by a parameterized type built
     * with Types rather than by a class.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "nextDates")

    /**
     * The Boolean, Float and Int adapters are looked up by their primitive types;
     * javaPrimitiveType is non-null for these three, so the !! cannot fail.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "enabled")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "price")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "sequence")

    override fun fromJson(reader: JsonReader): GameDataResponse {
        reader.beginObject()

        // Every field starts null so that, after the loop, null means the key never appeared.
        var product: String? = null
        var code: String? = null
        var image: String? = null
        var color: String? = null
        var prize: String? = null
        var limitDate: String? = null
        var dateDescription: String? = null
        var nextDates: List<String>? = null
        var enabled: Boolean? = null
        var disabledReason: String? = null
        var price: Float? = null
        var sequence: Int? = null
        var type: String? = null
        var maxDraws: String? = null
        var couponLimit: String? = null

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // A key that is present with JSON null fails here at once, while a key that is
                // absent fails later, at construction. A repeated key keeps its last value, since
                // each branch simply overwrites.
                0 -> product = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("product", "product", reader)
                1 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                3 -> color = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("color", "color", reader)
                4 -> prize = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("prize", "prize", reader)
                5 -> limitDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("limitDate", "limitDate", reader)
                6 -> dateDescription = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dateDescription", "dateDescription", reader)
                7 -> nextDates = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nextDates", "nextDates", reader)
                8 -> enabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                9 -> disabledReason = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("disabledReason", "disabledReason", reader)
                10 -> price = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                11 -> sequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequence", "sequence", reader)

                12 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)

                13 -> maxDraws = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("maxDraws", "maxDraws", reader)
                14 -> couponLimit = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("couponLimit", "couponLimit", reader)
            }
        }

        // Consumes the closing brace; missing keys are checked only after this.
        reader.endObject()

        // Each elvis turns a never-seen key into a missingProperty exception, checked in argument
        // order, so for input {"code": "x"} the error names product, the first absent one.
        return GameDataResponse(
            product = product ?: throw Util.missingProperty("product", "product", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            color = color ?: throw Util.missingProperty("color", "color", reader),
            prize = prize ?: throw Util.missingProperty("prize", "prize", reader),
            limitDate = limitDate ?: throw Util.missingProperty("limitDate", "limitDate", reader),
            dateDescription = dateDescription ?: throw Util.missingProperty("dateDescription", "dateDescription", reader),
            nextDates = nextDates ?: throw Util.missingProperty("nextDates", "nextDates", reader),
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            disabledReason = disabledReason ?: throw Util.missingProperty("disabledReason", "disabledReason", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            sequence = sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            maxDraws = maxDraws ?: throw Util.missingProperty("maxDraws", "maxDraws", reader),
            couponLimit = couponLimit ?: throw Util.missingProperty("couponLimit", "couponLimit", reader)
        )
    }

    /**
     * Writes all fifteen properties in declaration order. A null value is refused rather than
     * written as JSON null, and callers that need that must wrap the adapter with nullSafe, as the
     * message says.
     */
    override fun toJson(writer: JsonWriter, value: GameDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("product")
        stringAdapter.toJson(writer, value.product)

        writer.name("code")
        stringAdapter.toJson(writer, value.code)

        writer.name("image")
        stringAdapter.toJson(writer, value.image)

        writer.name("color")
        stringAdapter.toJson(writer, value.color)

        writer.name("prize")
        stringAdapter.toJson(writer, value.prize)

        writer.name("limitDate")
        stringAdapter.toJson(writer, value.limitDate)

        writer.name("dateDescription")
        stringAdapter.toJson(writer, value.dateDescription)

        // The list goes through the parameterized list adapter, which writes a JSON array of its
        // strings.
        writer.name("nextDates")
        listOfStringAdapter.toJson(writer, value.nextDates)

        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)

        writer.name("disabledReason")
        stringAdapter.toJson(writer, value.disabledReason)

        writer.name("price")
        // price is written through the Float adapter, so it is encoded as a JSON number.
        floatAdapter.toJson(writer, value.price)

        writer.name("sequence")
        intAdapter.toJson(writer, value.sequence)

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("maxDraws")
        stringAdapter.toJson(writer, value.maxDraws)

        writer.name("couponLimit")
        stringAdapter.toJson(writer, value.couponLimit)

        writer.endObject()
    }
}
