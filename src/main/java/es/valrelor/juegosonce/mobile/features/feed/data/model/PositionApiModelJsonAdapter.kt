/*
 * Converts JSON objects to and from PositionApiModel with Moshi. One Int adapter reads both keys,
 * and a two-bit mask records which keys appeared. If both appeared, the ordinary constructor runs.
 * Otherwise a cached, reflectively found synthetic constructor gives the missing ones their
 * defaults. toJson writes id, then index.
 */
package es.valrelor.juegosonce.mobile.features.feed.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [PositionApiModel].
 * Handles serialization/deserialization for nested data model PositionApiModel.
 */
public class PositionApiModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PositionApiModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "index")

    /**
     * This adapter is shared by id and index, which are both nullable Int.
     */
    private val `idAdapter`: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "id")

    @Volatile
    private var constructorRef: Constructor<PositionApiModel>? = null

    override fun fromJson(reader: JsonReader): PositionApiModel? {
        var `id`: Int? = null
        var `index`: Int? = null
        // Bit 0 tracks id and bit 1 tracks index. A set bit means that parameter keeps its
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    `id` = idAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    `index` = idAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both keys were present. For example, {"index":3} leaves mask0 =
        // 0xfffffffd, so the reflective path below gives id its default, null.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PositionApiModel(
                `id` = `id`,
                `index` = `index`
            )
        }
        // The constructor is looked up on the first call that needs defaults and reused after
        // that.
        val localConstructor: Constructor<PositionApiModel> = this.constructorRef ?:
                PositionApiModel::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(`id`, `index`, mask0, null)
    }

    /**
     * A null value throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, `value_`: PositionApiModel?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, `value_`.`id`)
        writer.name("index")
        idAdapter.toJson(writer, `value_`.`index`)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("PositionApiModel").append(')') }
}
