/*
 * Reads and writes CampaignApiModel over the keys id, img and desc, and skips any other key. As
 * each known key is read, its bit in an int mask is cleared. When all three keys were seen, the
 * plain constructor is called. Otherwise the mask is passed to the Kotlin defaults constructor,
 * which is found by reflection and cached in constructorRef, so absent fields get their declared
 * defaults. Writing always emits all three names in the same order.
 */
package es.valrelor.juegosonce.mobile.features.feed.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class CampaignApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignApiModel>() {
    /**
     * Volatile so that a constructor stored by one thread is visible to the others; until one is
     * stored, each reader looks it up itself.
     */
    @Volatile
    private var constructorRef: Constructor<CampaignApiModel>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "img",
        "desc"
    )

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "id"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "img"
    )

    override fun toString(): String = "GeneratedJsonAdapter(CampaignApiModel)"

    override fun fromJson(reader: JsonReader): CampaignApiModel {
        var id: Int? = null
        var img: String? = null
        var desc: String? = null
        // Starts with every bit set, and a set bit among the low three means that field never
        // appeared. For {"id":5} only bit 0 is cleared, giving 0xfffffffe, so img and desc fall
        // back to their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // An explicit JSON null for id still clears the bit, so null is passed instead
                    // of the default; both are null here, so the result is the same.
                    mask = mask and 0b1.inv()
                }
                1 -> {
                    img = stringAdapter.fromJson(reader)
                    mask = mask and 0b10.inv()
                }
                2 -> {
                    desc = stringAdapter.fromJson(reader)
                    mask = mask and 0b100.inv()
                }
            }
        }
        reader.endObject()
        return if (mask == 0xfffffff8.toInt()) {
            CampaignApiModel(
                id,
                img,
                desc
            )
        } else {
            // Missing properties take their defaults through the synthetic constructor
            val constructorRef = this.constructorRef
            @Suppress("UNCHECKED_CAST")
            val constructor = constructorRef ?: CampaignApiModel::class.java.getDeclaredConstructor(
                java.lang.Integer::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            constructor.newInstance(
                id,
                img,
                desc,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CampaignApiModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("img")
        stringAdapter.toJson(writer, value_.img)
        writer.name("desc")
        stringAdapter.toJson(writer, value_.desc)
        writer.endObject()
    }
}
