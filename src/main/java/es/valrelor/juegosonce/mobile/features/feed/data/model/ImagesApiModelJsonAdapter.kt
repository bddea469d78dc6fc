/*
 * Reads and writes ImagesApiModel over the keys img, url and desc, all optional strings that
 * default to null. As each known key is read, its bit in an int mask is cleared, and unknown keys
 * are skipped. A complete object goes to the ordinary constructor. A partial one goes through the
 * defaults constructor, which is looked up by reflection and kept in constructorRef for later
 * calls.
 */
package es.valrelor.juegosonce.mobile.features.feed.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class ImagesApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<ImagesApiModel>() {
    @Volatile
    private var constructorRef: Constructor<ImagesApiModel>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "img",
        "url",
        "desc"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "img"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ImagesApiModel)"

    override fun fromJson(reader: JsonReader): ImagesApiModel {
        var img: String? = null
        var url: String? = null
        var desc: String? = null
        // Bits 0, 1 and 2 stand for img, url and desc. For {"url":"x","desc":"y"} bits 1 and 2 are
        // cleared, giving 0xfffffff9; bit 0 stays set, so img takes its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    img = stringAdapter.fromJson(reader)
                    mask = mask and 0b1.inv()
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    mask = mask and 0b10.inv()
                }
                2 -> {
                    desc = stringAdapter.fromJson(reader)
                    mask = mask and 0b100.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the three low bits cleared, which means every field was present.
        return if (mask == 0xfffffff8.toInt()) {
            ImagesApiModel(
                img,
                url,
                desc
            )
        } else {
            // Missing properties take their defaults through the synthetic constructor
            val constructorRef = this.constructorRef
            @Suppress("UNCHECKED_CAST")
            val constructor =
                constructorRef ?: ImagesApiModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            constructor.newInstance(
                img,
                url,
                desc,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ImagesApiModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("img")
        stringAdapter.toJson(writer, value_.img)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("desc")
        stringAdapter.toJson(writer, value_.desc)
        writer.endObject()
    }
}
