/*
 * Seven nullable sections; any subset may be absent, so callers check each one before use.
 */
package feedmodel

data class ModuleModel(
    val bannerModelList: BannerModel?,
    val advantagesModel: AdvantagesModel?,
    val velnolioModel: FeedUiState?,
    val resultsModel: ResultsModel?,
    val socialModel: SocialModel?,
    val campaignModel: CampaignModel?,
    val lotteryModel: LotteryModel?,
)
