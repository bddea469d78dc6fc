/*
 * Converts results blocks between JSON and ResultsApiModel. The adapters are created once in the
 * constructor: one for the nullable id, one shared by the three strings, and one for the product
 * list, which Moshi builds from the parameterized List type. fromJson reads the object once,
 * records which of the five names appeared in a bit mask, and then calls either the plain
 * constructor or a cached reflective default-argument constructor. toJson writes the five names in
 * the same order that fromJson expects them.
 */
package es.valrelor.juegosonce.mobile.features.feed.data.model

import jsonoptions.MultiTypeHolder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jsonoptions.selectName

class ResultsApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<ResultsApiModel>() {

    /**
     * The when in fromJson depends on this order: 0 is id, 1 title, 2 subtitle, 3 button and 4
     * products.
     */
    private val options: MultiTypeHolder = MultiTypeHolder.ofStrings("id", "title", "subtitle", "button", "products")

    /**
     * javaObjectType asks for the boxed Integer adapter, which can carry a JSON null into the
     * nullable id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Parsing each list element is left to whatever adapter Moshi returns for
     * ResultProductApiModel. A failure in one element fails the whole block.
     */
    private val nullableListOfResultProductApiModelAdapter: JsonAdapter<List<ResultProductApiModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ResultProductApiModel::class.java), emptySet(), "products")

    /**
     * Looked up once by the reflective branch and reused afterwards. Concurrent first calls may
     * both store it, but they store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ResultsApiModel>? = null
    override fun toString(): String {
        return "GeneratedJsonAdapter(ResultsApiModel)"
    }

    /**
     * No null check comes before beginObject, so a body that is JSON null or not an object throws
     * instead of returning null.
     */
    override fun fromJson(reader: JsonReader): ResultsApiModel? {
        // Each property read from the JSON clears its bit; properties left set take their defaults.
        var mask0 = -1
        reader.beginObject()
        // The locals are matched to constructor parameters by position: productTypeId is id,
        // productCode title, description subtitle, type button, and url holds the products list.
        var productTypeId: Int? = null
        var productCode: String? = null
        var description: String? = null
        var type: String? = null
        var url: List<ResultProductApiModel>? = null

        while (reader.hasNext()) {
            // Bit n of mask0 belongs to option n. A name that repeats keeps its last value, and an
            // explicit null still clears its bit.
            when (reader.selectName(options)) {
                0 -> {
                    productTypeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    productCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // An empty JSON array gives an empty list, while a missing or null products
                    // field leaves it null.
                    url = nullableListOfResultProductApiModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown names are skipped together with their whole value, so new server
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is reached only when all five low bits are cleared. For example, JSON with only id
        // and title leaves mask0 at -4 and uses the reflective constructor.
        return if (mask0 == -32) {
            ResultsApiModel(productTypeId, productCode, description, type, url)
        } else {
            // The synthetic constructor's parameters are the five property types, the mask as an
            // int and a marker type. id is looked up as the boxed Integer, and the list as the
            // erased List class.
            val constructorLocal: Constructor<ResultsApiModel> = this.constructorRef
                ?: ResultsApiModel::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Bits still set make the constructor use the declared defaults, which are all null
            // here, so the object matches what the direct call would build.
            constructorLocal.newInstance(productTypeId, productCode, description, type, url, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ResultsApiModel?) {
        if (value == null) {
            // A null model throws instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All five names are written. Null properties appear in the output only if the writer
        // serializes nulls.
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("button")
        nullableStringAdapter.toJson(writer, value.button)
        writer.name("products")
        nullableListOfResultProductApiModelAdapter.toJson(writer, value.products)
        writer.endObject()
    }
}
