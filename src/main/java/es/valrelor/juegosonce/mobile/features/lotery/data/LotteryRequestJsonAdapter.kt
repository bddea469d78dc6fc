/*
 * Converts LotteryRequest to and from JSON by delegating each list to a Moshi list adapter, which
 * in turn uses the element adapters for banners and products. fromJson requires both keys with
 * non-null arrays; an empty array is accepted and yields an empty list. toJson writes both lists
 * back under the same keys.
 */
package es.valrelor.juegosonce.mobile.features.lotery.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

internal class LotteryRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LotteryRequest>() {
    /**
     * banners is index 0 and products index 1 for selectName, matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("banners", "products")

    private val bannersAdapter: JsonAdapter<List<LotteryBannersRequest>>

    private val productsAdapter: JsonAdapter<List<LotteryProductRequest>>

    /**
     * The List element types are built as parameterized types, so Moshi can supply list adapters
     * whose elements go through the banner and product adapters.
     */
    init {
        val bannersType: Type = Types.newParameterizedType(List::class.java,
                LotteryBannersRequest::class.java)
        bannersAdapter = moshi.adapter(bannersType, emptySet(), "banners")

        val productsType: Type = Types.newParameterizedType(List::class.java,
                LotteryProductRequest::class.java)
        productsAdapter = moshi.adapter(productsType, emptySet(), "products")
    }

    override fun fromJson(reader: JsonReader): LotteryRequest {
        reader.beginObject()
        var banners: List<LotteryBannersRequest>? = null
        var products: List<LotteryProductRequest>? = null
        // Unknown keys are skipped, a repeated key keeps its last list, and a null array throws
        // unexpectedNull. An error in any element, such as a product lacking disabledReason,
        // propagates from the element adapter and aborts the whole parse.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1  -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0  -> banners = bannersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("banners",
                        "banners", reader)
                1  -> products = productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
                        "products", reader)
                else -> Unit
            }
        }
        reader.endObject()
        // A missing banners or products key throws missingProperty here, after the whole object
        // has been read.
        return LotteryRequest(
            banners = banners ?: throw Util.missingProperty("banners", "banners", reader),
             products = products ?: throw Util.missingProperty("products", "products", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LotteryRequest?) {
        // Null is refused; wrap the adapter with nullSafe to write null values.
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("banners")
        bannersAdapter.toJson(writer, value_.banners)
        writer.name("products")
        productsAdapter.toJson(writer, value_.products)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LotteryRequest)"
}
