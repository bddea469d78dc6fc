/*
 * Converts LotteryBannersRequest to and from JSON by hand. fromJson walks the object once, keeping
 * each value in a nullable local, and builds the instance only after the object ends. All three
 * keys must therefore be present and non-null, in any order. toJson writes them back in a fixed
 * order.
 */
package es.valrelor.juegosonce.mobile.features.lotery.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LotteryBannersRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LotteryBannersRequest>() {
    /**
     * Index order here (img 0, deeplink 1, desc 2) is what selectName returns, and it must match
     * the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("img", "deeplink", "desc")

    /**
     * All three fields are strings, so this one adapter serves them all.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "image"
    )

    override fun fromJson(reader: JsonReader): LotteryBannersRequest {
        reader.beginObject()
        var image: String? = null
        var url: String? = null
        var desc: String? = null
        // Unknown keys (index -1) are skipped along with their values. A key given twice keeps its
        // last value, and a JSON null throws unexpectedNull at once.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1  -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0  -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                        "img", reader)
                1  -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "deeplink",
                        reader)
                2  -> desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desc", "desc",
                        reader)
                else -> Unit
            }
        }
        reader.endObject()
        // A key never seen leaves its local null. For example, an object with only img and desc
        // fails here with missingProperty for url/deeplink.
        return LotteryBannersRequest(
            image = image ?: throw Util.missingProperty("image", "img", reader),
            url = url ?: throw Util.missingProperty("url", "deeplink", reader),
            desc = desc ?: throw Util.missingProperty("desc", "desc", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LotteryBannersRequest?) {
        // Null values are refused; wrapping the adapter with nullSafe lets callers write null.
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("img")
        stringAdapter.toJson(writer, value_.image)
        writer.name("deeplink")
        stringAdapter.toJson(writer, value_.url)
        writer.name("desc")
        stringAdapter.toJson(writer, value_.desc)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LotteryBannersRequest)"
}
