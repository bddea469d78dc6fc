/*
 * Converts JSON objects to and from LotteryApiModel with Moshi. fromJson matches each key against
 * a fixed name table, hands values to child adapters, and uses a bit mask to record whether the
 * games list was read. If games was read, the plain constructor runs. Otherwise the Kotlin
 * synthetic defaults constructor is called with the mask, which lets unset parameters take their
 * declared defaults. That constructor is found by reflection once and then cached. toJson writes
 * the five properties back in a fixed order.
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
 * Generated JSON adapter for [LotteryApiModel].
 * Handles serialization/deserialization for nested data model LotteryApiModel.
 */
public class LotteryApiModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LotteryApiModel>() {
    /**
     * selectName returns a name's position in this list, and the when branches in fromJson rely on
     * that order (0 to 4).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "subtitle", "button", "games")

    /**
     * The boxed Integer type lets the value be null.
     */
    private val `idAdapter`: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "id")

    private val `stringAdapter`: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val `gamesAdapter`: JsonAdapter<List<GameApiModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GameApiModel::class.java),
        emptySet(), "games")

    @Volatile
    private var constructorRef: Constructor<LotteryApiModel>? = null

    override fun fromJson(reader: JsonReader): LotteryApiModel? {
        var `id`: Int? = null
        var `title`: String? = null
        var `subtitle`: String? = null
        var `button`: String? = null
        var `games`: List<GameApiModel>? = null
        // A set bit means "use the constructor default". The mask starts as all ones (-1), and
        // only the games branch clears a bit, bit 4.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    `id` = idAdapter.fromJson(reader)
                }
                1 -> {
                    `title` = stringAdapter.fromJson(reader)
                }
                2 -> {
                    `subtitle` = stringAdapter.fromJson(reader)
                }
                3 -> {
                    `button` = stringAdapter.fromJson(reader)
                }
                4 -> {
                    // A JSON null for games fails through Util.unexpectedNull instead of storing
                    // null, so games is never null after this branch.
                    `games` = gamesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("games",
                        "games", reader)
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
        // This holds only when games was read. For example, {"games":[]} leaves mask0 at
        // 0xffffffef, so the direct constructor runs and the cast below cannot see null.
        if (mask0 == 0xffffffef.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return LotteryApiModel(
                `id` = `id`,
                `title` = `title`,
                `subtitle` = `subtitle`,
                `button` = `button`,
                `games` = `games` as List<GameApiModel>
            )
        }
        // Without games, mask0 stays -1, and the synthetic constructor (the parameters, an Int
        // mask, DefaultConstructorMarker) gives games its default. The constructor is looked up on
        // the first such call and kept in constructorRef.
        val localConstructor: Constructor<LotteryApiModel> = this.constructorRef ?:
                LotteryApiModel::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        return localConstructor.newInstance(`id`, `title`, `subtitle`, `button`, `games`,
                mask0, null)
    }

    /**
     * A null value throws instead of writing JSON null. Wrapping the adapter with nullSafe()
     * handles nulls.
     */
    override fun toJson(writer: JsonWriter, `value_`: LotteryApiModel?) {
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
        writer.name("games")
        gamesAdapter.toJson(writer, `value_`.`games`)
        writer.endObject()
    }

    /**
     * 37 is the exact length of "GeneratedJsonAdapter(LotteryApiModel)".
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("LotteryApiModel").append(')') }
}
