/*
 * Converts social entries between JSON and SocialApiModel using one nullable Int adapter and one
 * nullable String adapter. fromJson reads the object once and clears one bit in a mask for each of
 * the two known names it finds. It then calls the plain constructor when both names were read, or
 * otherwise a reflective default-argument constructor cached in constructorRef. toJson writes id
 * and then followersCount.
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

class SocialApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<SocialApiModel>() {

    /**
     * The when in fromJson depends on this order: 0 is id and 1 is followersCount.
     */
    private val options: MultiTypeHolder = MultiTypeHolder.ofStrings("id", "followersCount")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "followersCount")

    /**
     * Set lazily by the reflective branch of fromJson and reused by later calls.
     */
    @Volatile
    private var constructorRef: Constructor<SocialApiModel>? = null
    override fun toString(): String {
        return "GeneratedJsonAdapter(SocialApiModel)"
    }

    /**
     * Expects an object. A JSON null fails at beginObject because no null check comes before it.
     */
    override fun fromJson(reader: JsonReader): SocialApiModel? {
        // Each property read from the JSON clears its bit; properties left set take their defaults.
        var mask0 = -1
        reader.beginObject()
        // productTypeId carries id and productCode carries followersCount, passed to the
        // constructor by position.
        var productTypeId: Int? = null
        var productCode: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    productTypeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // followersCount goes through the String adapter, so a value that cannot be
                    // read as a string fails the parse.
                    productCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Any other name is skipped along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so it means both names were read. A body holding
        // only id leaves mask0 at -2.
        return if (mask0 == -4) {
            SocialApiModel(productTypeId, productCode)
        } else {
            // Parameters are the boxed Integer, String, the int mask and a marker. Set bits make
            // the constructor use the null defaults.
            val constructorLocal: Constructor<SocialApiModel> = this.constructorRef
                ?: SocialApiModel::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            constructorLocal.newInstance(productTypeId, productCode, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SocialApiModel?) {
        if (value == null) {
            // A null model fails here rather than producing JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)

        // This name is written even when the count is null. The writer's serializeNulls setting
        // decides whether that pair is kept.
        writer.name("followersCount")
        nullableStringAdapter.toJson(writer, value.followersCount)
        writer.endObject()
    }
}
