/*
 * Converts product result objects between JSON and ResultProductApiModel, mapping the wire names
 * to the Kotlin properties in one fixed order. fromJson reads the object once. It sends each
 * recognised name through one shared nullable string adapter and records in a bit mask which of
 * the five properties were present. It then builds the model directly when all five appeared, or
 * otherwise through a reflective default-argument constructor that it looks up once and caches.
 * toJson writes the same five names back in the same order.
 */
package es.valrelor.juegosonce.mobile.features.feed.data.model

import jsonoptions.MultiTypeHolder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jsonoptions.selectName

class ResultProductApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<ResultProductApiModel>() {

    /**
     * The when in fromJson depends on this order: 0 is fx_sorteo, 1 tipo_sorteo, 2 combinacion, 3
     * numSecuencia and 4 url. Reordering these names without changing the branches would fill the
     * wrong properties.
     */
    private val options: MultiTypeHolder = MultiTypeHolder.ofStrings("fx_sorteo", "tipo_sorteo", "combinacion", "numSecuencia", "url")

    /**
     * All five string properties share this adapter. The last argument only labels the lookup in
     * Moshi's error messages, so it is not tied to fxProduct alone.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "fxProduct")

    /**
     * Filled on first use by the reflective branch of fromJson. Two threads may both look it up
     * and store it, but they store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ResultProductApiModel>? = null
    override fun toString(): String {
        return "GeneratedJsonAdapter(ResultProductApiModel)"
    }

    /**
     * Expects the reader to be at an object. No null check comes before beginObject, so a JSON
     * null or any other value throws there.
     */
    override fun fromJson(reader: JsonReader): ResultProductApiModel? {
        // Each property read from the JSON clears its bit; properties left set take their defaults.
        var mask0 = -1
        reader.beginObject()

        // The locals reach the constructor by position, not by name: productTypeId becomes
        // fxProduct, productCode typeProduct, description combination, type numSequence, and url
        // url.
        var productTypeId: String? = null
        var productCode: String? = null
        var description: String? = null
        var type: String? = null
        var url: String? = null

        while (reader.hasNext()) {
            // Bit n of mask0 belongs to option n. Starting from -1, all bits are set, and only the
            // low five bits are ever cleared.
            when (reader.selectName(options)) {
                0 -> {
                    productTypeId = this.nullableStringAdapter.fromJson(reader)
                    // A repeated name overwrites the earlier value and clears the same bit again,
                    // so the last occurrence wins. An explicit JSON null still counts as present.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    productCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    description = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    type = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    url = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unlisted names are dropped together with their whole value, nested content
                    // included, so extra fields do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 has every bit set except the low five, so this branch is taken only when all five
        // names were read. For example, a body with only fx_sorteo and url leaves mask0 at -18 and
        // goes to the reflective branch.
        return if (mask0 == -32) {
            ResultProductApiModel(productTypeId, productCode, description, type, url)
        } else {
            // The synthetic constructor takes the five values, the mask and a marker parameter.
            // Each set bit makes it use the declared default, which is null for every property
            // here, so both branches give equal objects.
            val constructorLocal: Constructor<ResultProductApiModel> = this.constructorRef
                ?: ResultProductApiModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The marker argument is passed as null. The mask alone decides which of the passed
            // values are replaced by defaults.
            constructorLocal.newInstance(productTypeId, productCode, description, type, url, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ResultProductApiModel?) {
        if (value == null) {
            // A null model fails here instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is written even when its property is null. Whether a null pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("fx_sorteo")
        this.nullableStringAdapter.toJson(writer, value.fxProduct)
        writer.name("tipo_sorteo")
        this.nullableStringAdapter.toJson(writer, value.typeProduct)
        writer.name("combinacion")
        this.nullableStringAdapter.toJson(writer, value.combination)
        writer.name("numSecuencia")
        this.nullableStringAdapter.toJson(writer, value.numSequence)
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
