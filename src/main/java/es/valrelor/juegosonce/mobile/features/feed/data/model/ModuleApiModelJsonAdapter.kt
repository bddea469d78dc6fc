/*
 * Converts JSON objects to and from ModuleApiModel with Moshi. fromJson reads the seven section
 * keys through one child adapter per section type. For each of the six sections that have a
 * constructor default, it clears a bit in a mask. If all six were present, the ordinary
 * constructor runs. If not, a reflectively found synthetic constructor receives the mask and fills
 * in the missing sections' defaults. toJson writes all seven sections in the same key order.
 */
package es.valrelor.juegosonce.mobile.features.feed.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [ModuleApiModel].
 * Handles serialization/deserialization for nested data model ModuleApiModel.
 */
public class ModuleApiModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ModuleApiModel>() {
    /**
     * Each name's index here is the branch number in fromJson, so adding or reordering keys means
     * changing both together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("banner", "advantages", "velnolio", "results",
        "social", "campaign", "lottery")

    /**
     * Each section type has its own adapter, resolved from the Moshi instance when this adapter is
     * built.
     */
    private val `bannerApiModelAdapter`: JsonAdapter<BannerApiModel> =
        moshi.adapter(BannerApiModel::class.java, emptySet(), "bannerApiModel")

    private val `advantagesApiModelAdapter`: JsonAdapter<AdvantagesApiModel> =
        moshi.adapter(AdvantagesApiModel::class.java, emptySet(), "advantagesApiModel")

    private val `velnolioApiModelAdapter`: JsonAdapter<VelnolioApiModel> =
        moshi.adapter(VelnolioApiModel::class.java, emptySet(), "velnolioApiModel")

    private val `resultsApiModelAdapter`: JsonAdapter<ResultsApiModel> =
        moshi.adapter(ResultsApiModel::class.java, emptySet(), "resultsApiModel")

    private val `socialApiModelAdapter`: JsonAdapter<SocialApiModel> =
        moshi.adapter(SocialApiModel::class.java, emptySet(), "socialApiModel")

    private val `campaignApiModelAdapter`: JsonAdapter<CampaignApiModel> =
        moshi.adapter(CampaignApiModel::class.java, emptySet(), "campaignApiModel")

    private val `lotteryApiModelAdapter`: JsonAdapter<LotteryApiModel> =
        moshi.adapter(LotteryApiModel::class.java, emptySet(), "lotteryApiModel")

    @Volatile
    private var constructorRef: Constructor<ModuleApiModel>? = null

    override fun fromJson(reader: JsonReader): ModuleApiModel? {
        var `bannerApiModel`: BannerApiModel? = null
        var `advantagesApiModel`: AdvantagesApiModel? = null
        var `velnolioApiModel`: VelnolioApiModel? = null
        var `resultsApiModel`: ResultsApiModel? = null
        var `socialApiModel`: SocialApiModel? = null
        var `campaignApiModel`: CampaignApiModel? = null
        var `lotteryApiModel`: LotteryApiModel? = null
        // Bits 0 to 5 stand for banner through campaign. A set bit tells the synthetic constructor
        // to use that parameter's default, so -1 means every default is in force.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    `bannerApiModel` = bannerApiModelAdapter.fromJson(reader)
                    // The bit is cleared whatever the adapter returns, so the value read from
                    // JSON, not BannerApiModel(), ends up in the property.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    `advantagesApiModel` = advantagesApiModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    `velnolioApiModel` = velnolioApiModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    `resultsApiModel` = resultsApiModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    `socialApiModel` = socialApiModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    `campaignApiModel` = campaignApiModelAdapter.fromJson(reader)
                    // Bit 5 is the last defaulted parameter. The branches above clear bits 1 to 4
                    // in key order.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                // Lottery has no default, so this branch clears no bit. If the key is missing,
                // lotteryApiModel stays null and null is passed on.
                6 -> `lotteryApiModel` = lotteryApiModelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 has bits 0 to 5 clear, so this holds only when all six defaulted sections
        // appeared. Lottery is not needed for this path.
        if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ModuleApiModel(
                `bannerApiModel` = `bannerApiModel`,
                `advantagesApiModel` = `advantagesApiModel`,
                `velnolioApiModel` = `velnolioApiModel`,
                `resultsApiModel` = `resultsApiModel`,
                `socialApiModel` = `socialApiModel`,
                `campaignApiModel` = `campaignApiModel`,
                `lotteryApiModel` = `lotteryApiModel`
            )
        }
        // For example, {"banner":{},"lottery":{}} leaves mask0 = 0xfffffffe. Bits 1 to 5 stay set,
        // so advantages through campaign come from their default constructors, while banner and
        // lottery keep the values that were read.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<ModuleApiModel> = this.constructorRef ?:
                ModuleApiModel::class.java.getDeclaredConstructor(BannerApiModel::class.java,
                AdvantagesApiModel::class.java, VelnolioApiModel::class.java, ResultsApiModel::class.java,
                SocialApiModel::class.java, CampaignApiModel::class.java, LotteryApiModel::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        // The trailing null fills the DefaultConstructorMarker slot.
        return localConstructor.newInstance(`bannerApiModel`, `advantagesApiModel`,
                `velnolioApiModel`, `resultsApiModel`, `socialApiModel`, `campaignApiModel`,
                `lotteryApiModel`, mask0, null)
    }

    /**
     * A null value throws instead of writing JSON null. Use nullSafe() for nullable values.
     */
    override fun toJson(writer: JsonWriter, `value_`: ModuleApiModel?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banner")
        bannerApiModelAdapter.toJson(writer, `value_`.`bannerApiModel`)
        writer.name("advantages")
        advantagesApiModelAdapter.toJson(writer, `value_`.`advantagesApiModel`)
        writer.name("velnolio")
        velnolioApiModelAdapter.toJson(writer, `value_`.`velnolioApiModel`)
        writer.name("results")
        resultsApiModelAdapter.toJson(writer, `value_`.`resultsApiModel`)
        writer.name("social")
        socialApiModelAdapter.toJson(writer, `value_`.`socialApiModel`)
        writer.name("campaign")
        campaignApiModelAdapter.toJson(writer, `value_`.`campaignApiModel`)
        writer.name("lottery")
        lotteryApiModelAdapter.toJson(writer, `value_`.`lotteryApiModel`)
        writer.endObject()
    }

    /**
     * 36 is the exact length of "GeneratedJsonAdapter(ModuleApiModel)".
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("ModuleApiModel").append(')') }
}
