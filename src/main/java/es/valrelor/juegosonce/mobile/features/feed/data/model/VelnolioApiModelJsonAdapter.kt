/*
 * Converts JSON objects to and from VelnolioApiModel with Moshi. fromJson sends each known key to
 * an Int, String or image-list adapter and clears one mask bit per key found. An explicit null for
 * images is rejected. If all five keys were present, the ordinary constructor runs. Otherwise a
 * cached synthetic constructor receives the mask and fills the missing properties with their
 * defaults.
 */
package es.valrelor.juegosonce.mobile.features.feed.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [VelnolioApiModel].
 * Handles serialization/deserialization for nested data model VelnolioApiModel.
 */
public class VelnolioApiModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VelnolioApiModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "subtitle", "button", "images")

    private val `idAdapter`: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "id")

    /**
     * A nullable String adapter shared by title, subtitle and button.
     */
    private val `stringAdapter`: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val `imagesAdapter`: JsonAdapter<List<ImagesApiModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ImagesApiModel::class.java),
        emptySet(), "images")

    @Volatile
    private var constructorRef: Constructor<VelnolioApiModel>? = null

    override fun fromJson(reader: JsonReader): VelnolioApiModel? {
        var `id`: Int? = null
        var `title`: String? = null
        var `subtitle`: String? = null
        var `button`: String? = null
        var `images`: List<ImagesApiModel>? = null
        // Bits 0 to 4 follow the key order id, title, subtitle, button, images. A set bit means
        // the default is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    `id` = idAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    `title` = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    `subtitle` = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    `button` = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // A JSON null fails with Util.unexpectedNull instead of storing null, so
                    // images is never null once read.
                    `images` = imagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images",
                        "images", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means bits 0 to 4 are all clear, so every key was present. The cast cannot
        // see null, because images is only ever assigned a value that is not null.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return VelnolioApiModel(
                `id` = `id`,
                `title` = `title`,
                `subtitle` = `subtitle`,
                `button` = `button`,
                `images` = `images` as List<ImagesApiModel>
            )
        }
        // For example, {"title":"x"} leaves mask0 = 0xfffffffd. The synthetic constructor then
        // sets id, subtitle and button to null and images to listOf().
        val localConstructor: Constructor<VelnolioApiModel> = this.constructorRef ?:
                VelnolioApiModel::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        return localConstructor.newInstance(`id`, `title`, `subtitle`, `button`, `images`,
                mask0, null)
    }

    /**
     * A null value throws instead of writing JSON null. Use nullSafe() for nullable values.
     */
    override fun toJson(writer: JsonWriter, `value_`: VelnolioApiModel?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, `value_`.`id`)
        writer.name("title")
        stringAdapter.toJson(writer, `value_`.`title`)
        writer.name("subtitle")
        stringAdapter.toJson(writer, `value_`.`subtitle`)
        writer.name("button")
        stringAdapter.toJson(writer, `value_`.`button`)
        writer.name("images")
        imagesAdapter.toJson(writer, `value_`.`images`)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("VelnolioApiModel").append(')') }
}
