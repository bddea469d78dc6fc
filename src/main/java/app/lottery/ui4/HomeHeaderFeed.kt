/*
 * Draws the home header and the feed directly from HeaderViewModel and FeedViewModel state. The
 * header refreshes its data while the login state is unknown. It shows a tappable balance row only
 * for a signed-in user with a balance, and always shows the personal-area icon. The feed starts
 * its load once and logs actions through the view model's analytics tracker. It renders modules in
 * the order of the feed's position ids, falling back to a fixed module order when there are no
 * positions. For each id, FeedModule draws whichever modules carry it.
 */
package app.lottery.ui4

import analytics.AnalyticsTracker
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.contacts.DispatchLambda
import app.dispatch.ScopedTask
import app.header.BalanceSemantics
import app.session.WalletSessionManager
import app.ui.util.formatAmount
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.feed.data.model.PositionApiModel
import es.valrelor.juegosonce.mobile.features.feed.ui.FeedViewModel
import es.valrelor.juegosonce.mobile.features.header.HeaderViewModel
import feedmodel.GameFeedModel
import feedmodel.ModuleModel
import kotlinx.coroutines.launch
import ui.theme.AppColors

/*
 * The home's header and feed in plain form: the first commit's composer-form header (app/header:
 * HeaderLayout, CartToolbarContent, HeaderBalanceContent) and its feed screen (FeedScreens.FeedScreen,
 * the feed hubs' cases) stay out of the build, so these draw what those forms draw, from the same view
 * models (HeaderViewModel, FeedViewModel).
 */

/**
 * The header: while no login state is known its data is loaded (HeaderLayout's effect, ResumeSuspendLambda
 * 27); a signed-in user sees the balance and the minutes connected (CartToolbarContent's balance counter,
 * announced as BalanceSemantics says). A tap on the balance refreshes it: the session's balance fetch
 * (HeaderRefreshLambda's label 2, with DispatchLambda 15 after a refused session). At its end the button
 * that CartToolbarContent draws on the home's step, the personal area's icon (FeedContentLambda 5: "Área
 * personal", in the selected colour for a signed-in user), opens [onPersonalArea].
 */
@Composable
internal fun HomeHeader(onPersonalArea: () -> Unit, model: HeaderViewModel = hiltViewModel()) {
    val state = model.getUiState()
    // The key is isUserLogged, so the effect reruns whenever that value changes. It only refreshes
    // while the value is null; once true or false is known, no further refresh starts here.
    LaunchedEffect(state.isUserLogged) {
        if (state.isUserLogged == null) model.refreshData()
    }
    val balance = state.balance
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Both conditions are needed. Otherwise the weighted Spacer takes the free width, so the
        // icon stays at the row's end either way.
        if (state.isUserLogged == true && balance != null) {
            Row(
                Modifier
                    .weight(1f)
                    .clickable { WalletSessionManager.refreshOrLaunch(model.sessionRepository, DispatchLambda(model, 15), 2) }
                    .semantics(properties = BalanceSemantics(balance, state.countdown))
                    .padding(horizontal = 20.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(formatAmount(balance))
                // The countdown is shown as a plain number with a suffix; for example, 12 becomes
                // "12 min".
                Text(state.countdown.toString() + " min")
            }
        } else {
            Spacer(Modifier.weight(1f))
        }
        IconButton(onClick = onPersonalArea) {
            // Only an explicit true counts as signed in, so an unknown (null) login state is
            // tinted like a signed-out user.
            val tint = if (state.isUserLogged == true) AppColors.selectedIcon else AppColors.contentColor
            Icon(painterResource(R.drawable.ic_user), "\u00c1rea personal", Modifier.size(20.dp), tint)
        }
    }
}

/**
 * The feed: loaded once (MultiStateSuspendLambda 4: the stored native-games flag, then the feed request,
 * in the view model's scope), then its modules in the order the feed's positions give: the banner's
 * products and the games (a play goes to onGameSelected, logged as FeedContentLambda 0 logs it, a game
 * not enabled reads "coming soon"), the last results with "more results", the Velnolio images with "more
 * Velnolio" (logged as FeedActionLambda 1), the advantages, the social work (FeedLambda 0: title,
 * description, followers) and the campaign; a failed load shows its message.
 */
@Composable
internal fun HomeFeed(
    modifier: Modifier,
    onMoreResults: () -> Unit,
    onMoreVelnolio: () -> Unit,
    model: FeedViewModel = hiltViewModel(),
) {
    val state = model.getUiState()
    // Keyed on the view model, so the effect runs once per view model. The guard skips the load
    // when a feed is present or a load is running. Because the load is launched in viewModelScope,
    // it keeps going if this composable leaves.
    LaunchedEffect(model) {
        if (state.feedModel == null && !state.isLoading) model.viewModelScope.launch(block = ScopedTask(model, null, 4))
    }
    val context = LocalContext.current
    val tracker = model.analytics as AnalyticsTracker
    // Every event is logged under "home" with screen "feed" and the given action name.
    val log: (String) -> Unit = { action -> tracker.logEvent("home", bundleOf("screen" to "feed", "action" to action), true) }
    // A play logs two events and then selects the game; a missing URL is passed on as an empty
    // string.
    val play: (String, String, String?) -> Unit = { code, name, url ->
        log("clic_banner_jugar")
        log("jugar")
        model.onGameSelected(code, name, url ?: "")
    }
    Column(modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The error is drawn above the feed. When there is no feed yet, the return below leaves
        // only this message.
        state.error?.let { Text(it.resolve(context)) }
        val feed = state.feedModel ?: return@Column
        // Position entries that are not PositionApiModel, or that have a null id, are dropped. The
        // rest keep the server's order, so a repeated id draws its module twice.
        val ids = feed.position.mapNotNull { (it as? PositionApiModel)?.id }
        // With positions [3, 1], module 3 is drawn before module 1. With no usable positions, the
        // fixed order from ids() applies instead.
        for (id in ids.ifEmpty { feed.modules.ids() }) {
            // The more-Velnolio callback is wrapped so the tap is logged before the caller's
            // handler runs.
            FeedModule(feed.modules, id, play, onMoreResults, { log("ver_mas_velnolio"); onMoreVelnolio() })
        }
    }
}

/** The ids of the modules a feed holds, for a feed that gives no positions. */
private fun ModuleModel.ids(): List<Int> = listOfNotNull(
    bannerModelList?.id, lotteryModel?.id, resultsModel?.id, velnolioModel?.id, advantagesModel?.id,
    socialModel?.id, campaignModel?.id,
)

/**
 * Every module type is compared with the id. An id that matches none draws nothing, and modules
 * sharing one id are all drawn, in this order.
 */
@Composable
private fun FeedModule(
    modules: ModuleModel,
    id: Int,
    play: (String, String, String?) -> Unit,
    onMoreResults: () -> Unit,
    onMoreVelnolio: () -> Unit,
) {
    // Missing product texts show as empty strings; banner plays always pass a null URL.
    modules.bannerModelList?.takeIf { it.id == id }?.products?.forEach { product ->
        Text(product.productName ?: "")
        Text(product.jackpotTitle ?: "")
        TextButton(onClick = { play(product.productCode ?: "", product.productName ?: "", null) }) {
            Text(product.textButton ?: "")
        }
    }
    modules.lotteryModel?.takeIf { it.id == id }?.let { lottery ->
        Text(lottery.title ?: "")
        Text(lottery.subtitle ?: "")
        // Only GameFeedModel entries are drawn; other entries in allGames are skipped.
        lottery.allGames.filterIsInstance<GameFeedModel>().forEach { game ->
            Column(Modifier.fillMaxWidth().clickable(enabled = game.enabled) { play(game.code, game.gameName, game.url) }) {
                Text(game.gameName)
                Text(game.prize)
                Text(if (game.enabled) game.dateDescription else stringResource(R.string.feed_lottery_comingSoon))
            }
        }
    }
    modules.resultsModel?.takeIf { it.id == id }?.let { results ->
        Text(results.title)
        Text(results.subtitle)
        results.products.forEach { product ->
            Text(listOfNotNull(product.typeProduct, product.fxProduct, product.combination).joinToString("  "))
        }
        TextButton(onClick = onMoreResults) { Text(stringResource(R.string.feed_results_moreResults)) }
    }
    modules.velnolioModel?.takeIf { it.id == id }?.let { velnolio ->
        Text(velnolio.title)
        Text(velnolio.subtitle)
        velnolio.images.forEach { Text(it.desc ?: "") }
        TextButton(onClick = onMoreVelnolio) { Text(stringResource(R.string.feed_velnolio_moreVelnolio)) }
    }
    modules.advantagesModel?.takeIf { it.id == id }?.let { Text(it.desc) }
    modules.socialModel?.takeIf { it.id == id }?.let { social ->
        Text(stringResource(R.string.feed_social_title))
        Text(stringResource(R.string.feed_social_description))
        // The follower count only appears when the text is non-empty.
        if (social.followersCount.isNotEmpty()) Text(social.followersCount)
    }
    modules.campaignModel?.takeIf { it.id == id }?.let { Text(it.desc) }
}
