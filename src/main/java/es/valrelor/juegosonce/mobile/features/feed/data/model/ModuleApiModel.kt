/*
 * Holds the feed's sections read from one JSON object. The six sections other than lottery default
 * to default-constructed instances when their key is absent. Lottery has no default, so its
 * adapter passes null when the key is missing.
 */
package es.valrelor.juegosonce.mobile.features.feed.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModuleApiModel(
        @Json(name = "banner") val bannerApiModel: BannerApiModel? = BannerApiModel(),
        @Json(name = "advantages") val advantagesApiModel: AdvantagesApiModel? = AdvantagesApiModel(),
        @Json(name = "velnolio") val velnolioApiModel: VelnolioApiModel? = VelnolioApiModel(),
        @Json(name = "results") val resultsApiModel: ResultsApiModel? = ResultsApiModel(),
        @Json(name = "social") val socialApiModel: SocialApiModel? = SocialApiModel(),
        @Json(name = "campaign") val campaignApiModel: CampaignApiModel? = CampaignApiModel(),
        @Json(name = "lottery") val lotteryApiModel: LotteryApiModel?
        )
