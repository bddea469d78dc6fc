/*
 * Reads and writes NextGamePrizeResponse as a flat JSON object of six string keys. One nullable
 * string adapter serves every field, so each key may be absent or null. Reading collects values by
 * key index into locals and builds the object only after the closing brace. Writing always emits
 * all six keys in fixed order, null values included.
 */
package es.valrelor.juegosonce.mobile.features.results.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NextGamePrizeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NextGamePrizeResponse>() {
    /**
     * The key order here fixes the indices selectName returns in fromJson; reordering it without
     * changing the when branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "fx_sorteo", "tipo_sorteo", "texto_premio", "bote", "numSecuencia",
        "jetLagInfo"
    )

    /**
     * A single String? adapter is reused for all six fields; the field name argument is passed for
     * Moshi's error reporting.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "fxProduct")

    override fun toString(): String {
        // Capacity 43 equals the length of the appended text.
        return buildString(43) { append("GeneratedJsonAdapter(NextGamePrizeResponse)") }
    }

    override fun fromJson(reader: JsonReader): NextGamePrizeResponse {
        var fxProduct: String? = null
        var typeProduct: String? = null
        var text: String? = null
        var pot: String? = null
        var numSequence: String? = null
        var jetLagInfo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for any key not in options, for example a key named "extra",
            // which is then skipped with its value.
            when (reader.selectName(options)) {
                0 -> fxProduct = stringAdapter.fromJson(reader)
                1 -> typeProduct = stringAdapter.fromJson(reader)
                2 -> text = stringAdapter.fromJson(reader)
                3 -> pot = stringAdapter.fromJson(reader)
                4 -> numSequence = stringAdapter.fromJson(reader)
                5 -> jetLagInfo = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared stay null, so an empty object {} yields a response with all six
        // fields null.
        return NextGamePrizeResponse(fxProduct, typeProduct, text, pot, numSequence, jetLagInfo)
    }
    override fun toJson(writer: JsonWriter, value_: NextGamePrizeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")}
        writer.beginObject()
        writer.name("fx_sorteo")
        stringAdapter.toJson(writer, value_.fxProduct)
        writer.name("tipo_sorteo")
        stringAdapter.toJson(writer, value_.typeProduct)
        writer.name("texto_premio")
        stringAdapter.toJson(writer, value_.text)
        writer.name("bote")
        stringAdapter.toJson(writer, value_.pot)
        writer.name("numSecuencia")
        stringAdapter.toJson(writer, value_.numSequence)
        writer.name("jetLagInfo")
        stringAdapter.toJson(writer, value_.jetLagInfo)
        writer.endObject()
    }
}
