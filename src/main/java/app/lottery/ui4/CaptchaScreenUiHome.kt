/*
 * Draws the home screen for the composer-form route call. HomeScreen follows the config once,
 * keeps the cart and session collectors running, forwards a requested game and hosts a NavHost on
 * the tab controller. Private composables draw the tabs: HomeContent for home and cart, GamesTab
 * with its closed-game dialogs, VelnolioTab and ResultsTab, which switches between summary cards
 * and the results screen. The bottom bar reads the tab controller's current entry and treats a web
 * view page as part of the tab under it.
 */
package app.lottery.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import es.valrelor.juegosonce.mobile.R
import app.home.state.HomeEffectsTask
import kotlinx.coroutines.launch
import es.valrelor.juegosonce.mobile.features.home.ui.HomeViewModel
import es.valrelor.juegosonce.mobile.features.permissions.ui.PermissionsViewModel
import home.screen.HomeScreenActions
import home.screen.HomeScreenConfig
import home.screen.HomeScreenNavigation
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.compose.ui.platform.LocalContext
import app.composition.ComposableLambdaHolder
import app.home.ui.UiComponents
import app.navigation2.ComposableRoute
import app.navigation2.WebviewArgs
import app.onboarding.MainActivityInitializer
import app.ui.composables.buildNavArgument
import es.valrelor.juegosonce.mobile.core.presentation.MainActivity
import app.home.state.UiState
import app.home.ui.BottomNavDimens
import app.home.ui.BottomTab
import app.home.ui.CatalogItem
import app.home.ui.HomeTab
import app.lottery.ui2.LotteryScreens
import app.lottery2.LotteryProduct
import app.navigation3.NavigateHandler
import app.util3.ActionCoroutine
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.layout.ContentScale
import app.ui.compose.DispatchLambda
import app.ui.compose.SwitchingSuspendLambda
import coil.compose.AsyncImage
import effects.ListStateHolder
import es.valrelor.juegosonce.mobile.features.velnolio.data.VelnolioSectionResponse
import es.valrelor.juegosonce.mobile.features.velnolio.ui.VelnolioViewModel
import kotlin.jvm.internal.Ref
import app.dialog.DialogActions
import app.dialog.DialogContent
import app.lottery.model.GameModel
import app.lottery.showDialog
import app.lottery.ui5.EmptyAction
import app.lottery.ui5.LotteryDismissAction
import app.util3.openUrl
import es.valrelor.juegosonce.mobile.features.lotery.ui.link
import es.valrelor.juegosonce.mobile.features.lotery.ui.LotteryViewModel
import es.valrelor.juegosonce.mobile.features.lotery.ui.title
import es.valrelor.juegosonce.mobile.features.results.ui.model.ResultDetailViewModelShared
import es.valrelor.juegosonce.mobile.features.results.ui.model.ResultsViewModelShared
import home.screen.BottomNavigationItem
import java.text.SimpleDateFormat
import lottery.model.ResultModel
import lottery.results.GetResultsDate
import lottery.results.RefreshResults
import lottery.results.SetResultsDetails
import ui.theme.AppColors

/*
 * CaptchaScreenUi's home member in composer form (the route "main?tab_destiny=...", ContentLambda
 * kind 0). The home screen's own function and its tab graph are not in the tree (the tab graphs that
 * stand are other versions: home/screen/AppNavGraph.kt names destination classes that stand nowhere,
 * homenav.homeTabGraph is missing), so this is its plain form, written from the route's call: the home
 * view model's state, the route's config and the home's navigation and actions.
 */

/**
 * The home screen: the route's config is followed once (the personal area opened, or the register
 * from the onboarding), a game the home state asks to open goes to [navigation]'s goToGame, and the
 * home's ways on are the actions the route built ([callbacks]). Below, the bottom bar of the catalog's
 * tabs (app/home/ui BottomTab, HomeTab), starting on the route's tab_destiny: the home, the games, the
 * featured raffles, the results and the cart, drawn in the tab graph of [navigation]'s tab controller,
 * with the web view the home's links open.
 */
fun CaptchaScreenUi.Companion.showHomeScreen(
    homeViewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") permissionsViewModel: PermissionsViewModel,
    navigation: HomeScreenNavigation,
    callbacks: HomeScreenActions,
    config: HomeScreenConfig,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) {
    // The permissions model and changed are not passed on; HomeScreen reads all it needs from the
    // home model, navigation, actions and config.
    r2.composeCall(composer) { HomeScreen(homeViewModel, navigation, callbacks, config) }
}

@Composable
private fun HomeScreen(
    homeViewModel: HomeViewModel,
    navigation: HomeScreenNavigation,
    callbacks: HomeScreenActions,
    config: HomeScreenConfig,
) {
    // Collected as Compose state, so goToGame, the cart count and the login flag recompose the
    // screen as they change.
    val state by homeViewModel.uiState.collectAsState()
    // Keyed on the config, so each flag is acted on once per config instance rather than on every
    // recomposition; both can fire, login first.
    LaunchedEffect(config) {
        if (config.openPersonalArea) callbacks.onNavigateToLogin()
        if (config.fromOnBoardingToRegister) callbacks.onNavigateToRegister()
    }
    // The home's state follows the cart's count and the session's login flag while the screen is shown
    // (HomeEffectsTask kinds 0 and 1; their collectors run until the screen leaves).
    LaunchedEffect(homeViewModel) {
        // Two task instances run as children of the effect's scope, so both collectors are
        // cancelled together when the home leaves the composition or the model changes.
        launch { HomeEffectsTask(homeViewModel).collectCart() }
        launch { HomeEffectsTask(homeViewModel).collectConnected() }
    }
    // Reruns whenever goToGame changes; a null value navigates nowhere.
    LaunchedEffect(state.goToGame) {
        state.goToGame?.let { navigation.goToGame(it) }
    }
    // The tab graph on the route's tab controller: the tab the route names (else the home) first, a
    // destination per catalog tab, and the web view the home's links open (the main graph's web view
    // route and content), so a page opens inside the home, the bar below it.
    val tabs = navigation.homeTabBarNavController as NavHostController
    // The route's tabDestiny is used only if it names one of the bar's routes; an unknown or
    // absent value falls back to the home route.
    val start = homeTabs.firstOrNull { it.route == config.tabDestiny }?.route ?: HomeTab.HOME.route
    // The context must be MainActivity, or the cast throws; the activity serves as view-model
    // store owner below and is handed to the web view route's callbacks.
    val activity = LocalContext.current as MainActivity
    // A tab is selected by going to it from the start.
    val toTab: (CatalogItem) -> Unit = { tab -> tabs.navigate(tab.route) { popUpTo(start); launchSingleTop = true } }
    Column(Modifier.fillMaxSize()) {
        // The header's login action is the same onNavigateToLogin that the home content uses.
        HomeHeader(callbacks.onNavigateToLogin)
        // The controller is the activity's (MainNavigation remembers it), so its entries' store is the
        // activity's too, whichever main entry draws the home.
        CompositionLocalProvider(LocalViewModelStoreOwner provides activity) {
            // The tab graph takes the height left between the header and the bar through
            // weight(1f).
            NavHost(tabs, start, Modifier.weight(1f)) {
                // Only the home tab passes an onMoreResults, which switches to the results tab
                // through toTab; the cart tab's HomeContent keeps the empty default.
                composable(HomeTab.HOME.route) { HomeContent(state, callbacks) { toTab(BottomTab.RESULTADOS) } }
                // Games and results receive the main controller, so the screens they open are
                // pushed on the main graph rather than in the tab graph.
                composable(BottomTab.JUEGOS.route) { GamesTab(navigation.mainNavController, toTab) }
                composable(BottomTab.RESULTADOS.route) { ResultsTab(navigation.mainNavController) }
                composable(BottomTab.VELNOLIO_DESTACADOS.route) { VelnolioTab(callbacks) }
                // The cart keeps the home's content; its bar item opens its page.
                composable(BottomTab.CART.route) { HomeContent(state, callbacks) }
                // The argument list matches the web view route's placeholders: title, url with its
                // default, force_landscape defaulting to false and allow_back_navigation to true.
                val webviewArgs = listOf(
                    buildNavArgument("title", WebviewArgs.stringArg),
                    buildNavArgument("url", WebviewArgs.stringArgDefault),
                    buildNavArgument("force_landscape", WebviewArgs.falseBooleanArg),
                    buildNavArgument("allow_back_navigation", WebviewArgs.trueBooleanArg)
                )
                // Kind 5 of the activity's callbacks logs the web error screen, as for the main graph's route.
                UiComponents.showTextDialog(
                    this,
                    "webview?title={title}&url={url}&force_landscape={force_landscape}&allow_back_navigation={allow_back_navigation}",
                    webviewArgs, ComposableLambdaHolder(-769425826, ComposableRoute(MainActivityInitializer(activity, 5), tabs, 0x5), true), 4
                )
            }
        }
        // A page marks the tab it was opened from. The cart opens its page: the route's onOpenCart
        // (PersonalAreaActions 17) on the tab controller.
        val current by tabs.currentBackStackEntryAsState()
        // While a web view page is on top, the bar and scan button follow the entry below it, so
        // the tab the page was opened from stays selected; before any entry exists, the start
        // route is used.
        val shown = if (current?.destination?.route?.startsWith("webview") == true) tabs.previousBackStackEntry else current
        // The home tab's scan button (CaptchaScreenUiHomeScan).
        if ((shown?.destination?.route ?: start) == HomeTab.HOME.route) HomeScanButton(homeViewModel, navigation.mainNavController)
        // Picking a tab always navigates to it; the cart also calls onOpenCart after the tab
        // switch.
        HomeTabBar(shown?.destination?.route ?: start) { tab ->
            toTab(tab)
            if (tab == BottomTab.CART) callbacks.onOpenCart()
        }
    }
}

/**
 * The home tab: the ways on from the home (the account, the cart, the raffles, the social work), then
 * the feed (its "more results" goes to [onMoreResults], the results tab).
 */
@Composable
private fun HomeContent(state: UiState, callbacks: HomeScreenActions, onMoreResults: () -> Unit = {}) {
    // Draws the home tab's buttons from the home state: a signed-in user gets My account, a
    // signed-out one gets access and register. The cart button adds the count after its label, as
    // " (3)" for three products.
    Column(
        Modifier
            .fillMaxSize()
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.tabbar_home))
        if (state.isLoggedIn) {
            Button(onClick = callbacks.onOpenMyAccount, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.personalArea_myAccount))
            }
        } else {
            Button(onClick = callbacks.onNavigateToLogin, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.commons_access))
            }
            TextButton(onClick = callbacks.onNavigateToRegister, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.commons_register))
            }
        }
        TextButton(onClick = callbacks.onOpenCart, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.tabbar_cart) + " (" + state.cartProductsCount + ")")
        }
        TextButton(onClick = callbacks.onOpenRaffles, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.tabbar_velnolio))
        }
        TextButton(onClick = callbacks.onOpenSocialWork, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.personalArea_socialWork))
        }
        // The feed takes the remaining height and receives only the more-results and raffles
        // callbacks, not the state.
        HomeFeed(Modifier.weight(1f), onMoreResults, callbacks.onOpenRaffles)
    }
}

/** The bar's tabs, in the order the first commit's home bar lists them (app/home/ui/NavHostKt). */
private val homeTabs: List<CatalogItem> =
    listOf(HomeTab.HOME, BottomTab.JUEGOS, BottomTab.VELNOLIO_DESTACADOS, BottomTab.RESULTADOS, BottomTab.CART)

/** The bottom bar: each tab's icon and label, the [selected] one in the selected colour. */
@Composable
private fun HomeTabBar(selected: String, onSelect: (CatalogItem) -> Unit) {
    // A fixed 56 dp row with one item per entry of homeTabs, in that list's order.
    Row(Modifier.fillMaxWidth().height(56.dp)) {
        for (tab in homeTabs) {
            // The featured raffles tab gets the wide icon width; every icon keeps the standard
            // height.
            val iconWidth = if (tab == BottomTab.VELNOLIO_DESTACADOS) BottomNavDimens.wideIconWidth else BottomNavDimens.iconSize
            // An item is selected when its route equals the passed route, which the caller takes
            // from the back stack, so a web view over a tab still marks that tab.
            BottomNavigationItem(
                selected = tab.route == selected,
                onClick = { onSelect(tab) },
                icon = { Icon(painterResource(tab.icon), null, Modifier.size(iconWidth.dp, BottomNavDimens.iconSize.dp)) },
                modifier = Modifier,
                enabled = true,
                label = { Text(stringResource(tab.title)) },
                selectedContentColor = AppColors.tabSelected,
                unselectedContentColor = Color.Black.copy(alpha = 0.4f),
            )
        }
    }
}

/**
 * The games tab: the lottery's products ([LotteryViewModel], loaded on entering the tab), each by
 * its name; a click selects it as the first commit's product click does (LotterySelectionAction:
 * tracked, remembered, then onProductSelected). A game to open natively opens its screen in the main
 * graph (Calvoro's route on its simple bet, NavigateHandler 1; a coupon game's product route,
 * NavigateHandler 2), one on the web the web view (NavigateHandler 6), through ActionCoroutine's modes
 * 2 and 1, which clear the game once followed. A closed game shows the first commit's dialog for why
 * (app/lottery/ui5 LotteryScreen): not available yet, closed for now, sale ended, closed for the night.
 */
@Composable
private fun GamesTab(mainNavController: NavController, toTab: (CatalogItem) -> Unit) {
    val model: LotteryViewModel = hiltViewModel()
    val state = model.uiState
    val context = LocalContext.current
    // Only LotteryProduct entries of the feed are listed; a missing feed or product list gives an
    // empty tab.
    val products = state.feed?.products?.filterIsInstance<LotteryProduct>().orEmpty()
    // The product last clicked: the not-available dialog names it.
    val selected = remember { mutableStateOf<LotteryProduct?>(null) }
    // The products are loaded each time the tab enters the composition, keyed on the model.
    LaunchedEffect(model) { model.loadProducts() }
    // Reruns whenever goToNativeGame changes. The opener sends LT2 to route handler 1 with
    // argument 0. Any other code goes to handler 2 with a GameModel that has an empty name, no id,
    // a false flag and the product's list position as index, or -1 if the code is not listed.
    LaunchedEffect(state.goToNativeGame) {
        // A coupon game's route takes no coupon limit from the list: an empty one is the game's own.
        val openNative: (String) -> Unit = { code ->
            if (code == "LT2") NavigateHandler(mainNavController, 1).invoke(0)
            else NavigateHandler(mainNavController, 2).invoke(GameModel(code, "", null, products.indexOfFirst { it.code == code }, false))
        }
        ActionCoroutine(2, state, openNative, model).run()
    }
    // The web game goes through the same runner in mode 1, with web view handler 6 as the action.
    LaunchedEffect(state.goToWebGame) { ActionCoroutine(1, state, NavigateHandler(mainNavController, 6), model).run() }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp)) {
        // Each click runs three steps in order: onProductClicked with the whole list, remembering
        // the product for the dialogs, then onProductSelected.
        products.forEach { product ->
            TextButton(
                onClick = { model.onProductClicked(product, products); selected.value = product; model.onProductSelected(product) },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(product.title)
            }
        }
    }
    // A dismissed dialog resets the state (LotteryDismissAction), then goes on where its button says.
    val close = LotteryDismissAction(model, EmptyAction, 0)
    // The title names the last clicked product, or an empty name if none was remembered; the
    // primary button opens that product's link through openUrl.
    if (state.closedGameByComingSoon) {
        showDialog(
            content = DialogContent(
                icon = R.drawable.ic_calendar, title = stringResource(R.string.lottery_alert_notAvailable, selected.value?.product ?: ""),
                description = R.string.lottery_alert_availableSoon, textButton1 = R.string.lottery_alert_buyOnWebsite, textButton2 = R.string.commons_cancel,
            ),
            actions = DialogActions(onPrimaryClick = { selected.value?.let { openUrl(context, it.link) } }, onSecondaryClick = close),
        )
    }
    // The primary button dismisses the dialog, then switches to the featured raffles tab.
    if (state.closedGameByTemporal) {
        showDialog(
            content = DialogContent(
                icon = R.drawable.ic_alert_yellow, title = stringResource(R.string.lottery_productNotAvailable_title),
                description = R.string.lottery_productNotAvailable_body, textButton1 = R.string.button_tryVelnolio, textButton2 = R.string.commons_cancel,
            ),
            actions = DialogActions(onPrimaryClick = LotteryDismissAction(model, { toTab(BottomTab.VELNOLIO_DESTACADOS) }, 0), onSecondaryClick = close),
        )
    }
    // Unlike the others, this dialog passes its text as a resolved body string; its primary button
    // dismisses, then opens the results tab.
    if (state.closedGameByFinished) {
        showDialog(
            content = DialogContent(
                icon = R.drawable.ic_alert_yellow, title = stringResource(R.string.lottery_alert_saleEnded),
                body = stringResource(R.string.lottery_alert_saleEndedBody), textButton1 = R.string.button_showResults, textButton2 = R.string.button_comeBack,
            ),
            actions = DialogActions(onPrimaryClick = LotteryDismissAction(model, { toTab(BottomTab.RESULTADOS) }, 0), onSecondaryClick = close),
        )
    }
    // Only one button label is given, and both actions are the plain dismissal.
    if (state.closedGameByNight) {
        showDialog(
            content = DialogContent(
                icon = R.drawable.ic_alert_yellow, title = stringResource(R.string.lottery_productNotAvailable_title),
                description = R.string.lottery_saleClosed_body, textButton1 = R.string.button_accept,
            ),
            actions = DialogActions(onPrimaryClick = close, onSecondaryClick = close),
        )
    }
}

/**
 * The scratch games tab ("Velnolio"): the first commit's scratch screen (app/velnolio/ui VelnolioContent) in
 * plain form. Its content ([VelnolioViewModel]'s games state) is loaded on entering the tab as that screen
 * loads it (SwitchingSuspendLambda 3); while it loads only the indicator shows, then the first banner, the
 * three sections (a title, then each game's card) and the "more" button. A banner or a game opens its page
 * in the home's web view (the route's onOpenUrl, NavigateHandler 7); "more" (DispatchLambda 5) opens the
 * featured raffles' page (onOpenRaffles).
 */
@Composable
private fun VelnolioTab(callbacks: HomeScreenActions) {
    val model: VelnolioViewModel = hiltViewModel()
    // header and list are created once and handed to the loading lambda along with the model.
    val header = remember { mutableStateOf(0.dp) }
    // The list holder sits in a Ref, so the lambda receives a mutable slot that remember keeps
    // across recompositions.
    val list = remember { Ref.ObjectRef<Any?>().apply { element = ListStateHolder(LazyListState()) } }
    // Loading runs once per model, invoked with a null argument.
    LaunchedEffect(model) { SwitchingSuspendLambda(3, model, header, list).invoke(null) }
    val games = model.gamesUiState
    val velnolio = games.velnolio
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // While loading, only the spinner shows; once loading has finished with no content, the
        // column stays empty.
        if (games.isLoading || velnolio == null) {
            if (games.isLoading) CircularProgressIndicator()
            return@Column
        }
        // Only the first banner is shown; with no banners the column starts at the sections, and a
        // tap opens the banner's url through onOpenUrl.
        velnolio.banners.firstOrNull()?.let { banner ->
            AsyncImage(
                model = banner.img, contentDescription = banner.desc, placeholder = painterResource(R.drawable.feed_instantanea),
                modifier = Modifier.fillMaxWidth().height(160.dp).clickable(onClickLabel = "jugar") { callbacks.onOpenUrl(banner.url) },
                contentScale = ContentScale.Crop,
            )
        }
        // The three sections are drawn in fixed order, each title followed by its games' cards.
        for (section in listOf(velnolio.section1, velnolio.section2, velnolio.section3)) {
            Text(section.title, style = MaterialTheme.typography.h6)
            section.velnolio.forEach { game -> VelnolioCard(game) { callbacks.onOpenUrl(game.url) } }
        }
        val more = remember { mutableStateOf(0.dp) }
        // The click builds DispatchLambda case 5 with the model and a callback that first runs the
        // value it is given, then opens the featured raffles; the cast requires that value to be a
        // no-argument function.
        TextButton(
            onClick = { DispatchLambda(more, 5, model, { shown: Any -> (shown as () -> Any?)(); callbacks.onOpenRaffles() }).invoke() },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.feed_velnolio_moreVelnolio))
        }
    }
}

/** A scratch game's card (ProductCardContent 0): its picture, the "Nuevo" badge of a new one, its price, name and prize. */
@Composable
private fun VelnolioCard(game: VelnolioSectionResponse, onClick: () -> Unit) {
    // The whole card is one click target; the badge and price sit over the picture in a padded
    // row.
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Box(Modifier.fillMaxWidth().height(120.dp)) {
            AsyncImage(
                model = game.img, contentDescription = null, placeholder = painterResource(R.drawable.feed_instantanea),
                modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop,
            )
            Row(Modifier.fillMaxWidth().padding(10.dp)) {
                // The badge is drawn only for a new game; the spacer pushes the price to the right
                // edge either way.
                if (game.new) Text("Nuevo", Modifier.background(AppColors.badgeBackground, RoundedCornerShape(15.dp)).padding(horizontal = 5.dp))
                Spacer(Modifier.weight(1f))
                // Only the part before the euro sign, then " €".
                val price = if (game.cost.contains("€")) game.cost.split("€").first() + " €" else game.cost
                // A cost of "2,00€ " becomes "2,00 €"; a cost without the euro sign is shown as it
                // is.
                Text(price, Modifier.background(AppColors.priceBackground, RoundedCornerShape(15.dp)).padding(horizontal = 8.dp, vertical = 5.dp))
            }
        }
        // The name and the prize are each capped at two lines.
        Text(game.product, maxLines = 2, style = MaterialTheme.typography.subtitle1)
        Text(game.prize, maxLines = 2, color = AppColors.secondaryText)
    }
}

/**
 * The results tab: the latest draw of each game ([ResultsViewModelShared]'s summary, loaded on
 * entering the tab), each as its result card; a card opens the results screen on it
 * (LotteryScreens.ResultsScreen over the detail view model, which reads the picked result), whose
 * back comes back to the summary.
 */
@Composable
private fun ResultsTab(mainNavController: NavController) {
    // picked is plain remembered state, so the tab opens on the summary whenever it is composed
    // anew.
    val results: ResultsViewModelShared = hiltViewModel()
    var picked by remember { mutableStateOf(false) }
    // The summary is requested each time the tab is composed for this model.
    LaunchedEffect(results) { results.openSummary() }
    if (picked) {
        // The detail model is only obtained once a card has been picked.
        val detail: ResultDetailViewModelShared = hiltViewModel()
        // The detail model outlives the screen: it reads the picked result again each time.
        LaunchedEffect(detail) { detail.onUiEvent(RefreshResults) }
        // Back while the detail is shown returns to the summary instead of leaving the tab.
        BackHandler { picked = false }
        // The results screen's events go to the summary model. A picked result is stored there and
        // then re-read by the detail, and a picked date is sent as an eight-digit yyyyMMdd string.
        // No top bar or banner is shown.
        LotteryScreens.ResultsScreen(
            state = detail.getUiState(),
            onEvent = results::onEvent,
            onResultClick = { results.onUiEvent(SetResultsDetails(it)); detail.onUiEvent(RefreshResults) },
            onDateSelected = { _, date -> detail.onUiEvent(GetResultsDate(SimpleDateFormat("yyyyMMdd").format(date))) },
            topBar = {},
            navigator = mainNavController,
            onScroll = {},
            showBanner = false,
            bannerActions = {},
        )
        // Returning here skips the summary, so only one of the two views is composed at a time.
        return
    }
    // Each group's second element holds its items; the cards of all groups are flattened into one
    // list in group order.
    val groups = results.uiState.value.summaryResults
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // A card stores a ResultModel of the item with all groups in the summary model before
        // picked flips, so the detail reads that result when it appears.
        groups.flatMap { it.second }.forEach { item ->
            item.renderCard { results.onUiEvent(SetResultsDetails(ResultModel(item, groups))); picked = true }
        }
    }
}
