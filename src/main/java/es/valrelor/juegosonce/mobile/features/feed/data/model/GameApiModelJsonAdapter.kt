/*
 * Reads and writes GameApiModel using nine JSON keys, where the key product carries the gameName
 * property. Every property is nullable and has no default, so a missing key and an explicit null
 * both leave the value null. The constructor is therefore always called directly, with no mask.
 * Unknown keys are skipped. Writing emits all nine keys in declaration order and renames gameName
 * back to product.
 */
package es.valrelor.juegosonce.mobile.features.feed.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class GameApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<GameApiModel>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches
     * below depend on this order; inserting a key means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "color",
        "enabled",
        "prize",
        "dateDescription",
        "img",
        "deeplink",
        "product",
        "url"
    )

    /**
     * This single String adapter serves all eight string fields.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code"
    )

    /**
     * Uses the boxed Boolean type so that the adapter can return null for a JSON null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "enabled"
    )

    override fun fromJson(reader: JsonReader): GameApiModel {
        var code: String? = null
        var color: String? = null
        var enabled: Boolean? = null
        var prize: String? = null
        var dateDescription: String? = null
        var img: String? = null
        var deeplink: String? = null
        var gameName: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for a name outside options; both the name and the value are then
            // skipped so that the reader stays aligned on the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> code = stringAdapter.fromJson(reader)
                1 -> color = stringAdapter.fromJson(reader)
                2 -> enabled = booleanAdapter.fromJson(reader)
                3 -> prize = stringAdapter.fromJson(reader)
                4 -> dateDescription = stringAdapter.fromJson(reader)
                5 -> img = stringAdapter.fromJson(reader)
                6 -> deeplink = stringAdapter.fromJson(reader)
                // Index 7 is the JSON key product, which is stored as gameName.
                7 -> gameName = stringAdapter.fromJson(reader)
                8 -> url = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return GameApiModel(
            code = code,
            color = color,
            enabled = enabled,
            prize = prize,
            dateDescription = dateDescription,
            img = img,
            deeplink = deeplink,
            gameName = gameName,
            url = url,
        )
    }

    override fun toJson(writer: JsonWriter, value_: GameApiModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("color")
        stringAdapter.toJson(writer, value_.color)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("prize")
        stringAdapter.toJson(writer, value_.prize)
        writer.name("dateDescription")
        stringAdapter.toJson(writer, value_.dateDescription)
        writer.name("img")
        stringAdapter.toJson(writer, value_.img)
        writer.name("deeplink")
        stringAdapter.toJson(writer, value_.deeplink)
        writer.name("product")
        stringAdapter.toJson(writer, value_.gameName)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GameApiModel)"
}
