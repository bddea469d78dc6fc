/*
 * Fetches the feed from the API and maps the answer into the feed screen's model. FeedLambda's
 * invoke switches on its kind. For kind 27 it calls the repository's API, hands the response and a
 * mapper to handleResponse with HttpErrorMapper, and emits that single result on the collector.
 * The extension functions below turn the API's nullable fields into non-null model values, module
 * by module and game by game.
 */
package feedflows

import app.errors.HttpErrorMapper
import app.network.handleResponse
import es.valrelor.juegosonce.mobile.features.feed.data.model.FeedResponse
import es.valrelor.juegosonce.mobile.features.feed.data.model.GameApiModel
import es.valrelor.juegosonce.mobile.features.feed.data.model.ModuleApiModel
import feed.FeedRepository
import feedmodel.AdvantagesModel
import feedmodel.BannerModel
import feedmodel.CampaignModel
import feedmodel.FeedModel
import feedmodel.FeedUiState
import feedmodel.GameFeedModel
import feedmodel.LotteryModel
import feedmodel.ModuleModel
import feedmodel.ResultsModel
import feedmodel.SocialModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * A request flow's body (BlockFlow runs it with the flow's collector) over the feed's repository
 * [source]; kind 27, the only one written (MultiStateSuspendLambda 4 names it): the feed, emitted
 * as one ConfigResult carrying the FeedModel mapped from the FeedResponse.
 */
class FeedLambda(
    private val source: FeedRepository,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Any kind other than 27 throws, so a flow built with another kind fails when it is first
        // collected.
        when (kind) {
            27 -> {
                val response = source.apiService.getFeed()
                // The mapper casts what it receives to FeedResponse, so a value of any other type
                // throws ClassCastException here.
                val toModel: suspend (Any?) -> Any? = { (it as FeedResponse).toFeedModel() }
                // Exactly one value is emitted per collection, whether it is a success or a mapped
                // error.
                collector.emit(handleResponse(response, toModel, HttpErrorMapper.INSTANCE))
            }
            else -> throw IllegalStateException("FeedLambda kind $kind")
        }
    }
}

/** The feed's modules and positions as the feed screen reads them; missing texts and ids are empty. */
fun FeedResponse.toFeedModel(): FeedModel = FeedModel(module.toModuleModel(), position)

/**
 * A module the answer lacks stays null. A present module gets 0 for a missing id and an empty
 * string or list for missing fields. Velnolio images are the one exception and are passed through
 * as they are.
 */
private fun ModuleApiModel.toModuleModel(): ModuleModel =
    ModuleModel(
        bannerApiModel?.let { BannerModel(it.id ?: 0, it.products ?: emptyList()) },
        advantagesApiModel?.let { AdvantagesModel(it.id ?: 0, it.img ?: "", it.desc ?: "") },
        velnolioApiModel?.let { FeedUiState(it.id ?: 0, it.title ?: "", it.subtitle ?: "", it.button ?: "", it.images) },
        resultsApiModel?.let {
            ResultsModel(it.id ?: 0, it.title ?: "", it.subtitle ?: "", it.button ?: "", it.products ?: emptyList())
        },
        socialApiModel?.let { SocialModel(it.id ?: 0, it.followersCount ?: "") },
        campaignApiModel?.let { CampaignModel(it.id ?: 0, it.img ?: "", it.desc ?: "") },
        lotteryApiModel?.let { lottery ->
            val games = lottery.games.map { it.toGameFeedModel() }
            // The lottery's id and texts pass through unchanged. The first list keeps only the
            // enabled games, and the second keeps all of them in the answer's order. For example,
            // games A (enabled), B (disabled) and C (enabled) give [A, C] and [A, B, C].
            LotteryModel(
                lottery.id,
                lottery.title,
                lottery.subtitle,
                lottery.button,
                ArrayList<Any>(games.filter { it.enabled }),
                ArrayList<Any>(games),
            )
        },
    )

/**
 * A missing enabled flag counts as false, so such a game appears only in the lottery's full list.
 * Every missing text becomes an empty string.
 */
private fun GameApiModel.toGameFeedModel(): GameFeedModel =
    GameFeedModel(
        code ?: "",
        color ?: "",
        enabled ?: false,
        prize ?: "",
        dateDescription ?: "",
        img ?: "",
        deeplink ?: "",
        gameName ?: "",
        url ?: "",
    )
