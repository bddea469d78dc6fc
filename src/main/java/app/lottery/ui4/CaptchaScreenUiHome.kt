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
    r2.composeCall(composer) { HomeScreen(homeViewModel, navigation, callbacks, config) }
}

@Composable
private fun HomeScreen(
    homeViewModel: HomeViewModel,
    navigation: HomeScreenNavigation,
    callbacks: HomeScreenActions,
    config: HomeScreenConfig,
) {
    val state by homeViewModel.uiState.collectAsState()
    LaunchedEffect(config) {
        if (config.openPersonalArea) callbacks.onNavigateToLogin()
        if (config.fromOnBoardingToRegister) callbacks.onNavigateToRegister()
    }
    // The home's state follows the cart's count and the session's login flag while the screen is shown
    // (HomeEffectsTask kinds 0 and 1; their collectors run until the screen leaves).
    LaunchedEffect(homeViewModel) {
        launch { HomeEffectsTask(homeViewModel).collectCart() }
        launch { HomeEffectsTask(homeViewModel).collectConnected() }
    }
    LaunchedEffect(state.goToGame) {
        state.goToGame?.let { navigation.goToGame(it) }
    }
    // The tab graph on the route's tab controller: the tab the route names (else the home) first, a
    // destination per catalog tab, and the web view the home's links open (the main graph's web view
    // route and content), so a page opens inside the home, the bar below it.
    val tabs = navigation.homeTabBarNavController as NavHostController
    val start = homeTabs.firstOrNull { it.route == config.tabDestiny }?.route ?: HomeTab.HOME.route
    val activity = LocalContext.current as MainActivity
    Column(Modifier.fillMaxSize()) {
        HomeHeader()
        // The controller is the activity's (MainNavigation remembers it), so its entries' store is the
        // activity's too, whichever main entry draws the home.
        CompositionLocalProvider(LocalViewModelStoreOwner provides activity) {
            NavHost(tabs, start, Modifier.weight(1f)) {
                composable(HomeTab.HOME.route) {
                    HomeContent(state, callbacks) { tabs.navigate(BottomTab.RESULTADOS.route) { popUpTo(start); launchSingleTop = true } }
                }
                composable(BottomTab.JUEGOS.route) { GamesTab(navigation.mainNavController) }
                composable(BottomTab.RESULTADOS.route) { ResultsTab(navigation.mainNavController) }
                // The cart and the featured raffles keep the home's content; their bar items open their pages.
                composable(BottomTab.VELNOLIO_DESTACADOS.route) { HomeContent(state, callbacks) }
                composable(BottomTab.CART.route) { HomeContent(state, callbacks) }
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
        // A tab is selected by going to it from the start; a page marks the tab it was opened from. The
        // cart and the featured raffles then open their pages: the route's onOpenCart and onOpenRaffles
        // (PersonalAreaActions 17, 18) on the tab controller.
        val current by tabs.currentBackStackEntryAsState()
        val shown = if (current?.destination?.route?.startsWith("webview") == true) tabs.previousBackStackEntry else current
        // The home tab's scan button (CaptchaScreenUiHomeScan).
        if ((shown?.destination?.route ?: start) == HomeTab.HOME.route) HomeScanButton(homeViewModel, navigation.mainNavController)
        HomeTabBar(shown?.destination?.route ?: start) { tab ->
            tabs.navigate(tab.route) { popUpTo(start); launchSingleTop = true }
            if (tab == BottomTab.CART) callbacks.onOpenCart()
            if (tab == BottomTab.VELNOLIO_DESTACADOS) callbacks.onOpenRaffles()
        }
    }
}

/**
 * The home tab: the ways on from the home (the account, the cart, the raffles, the social work), then
 * the feed (its "more results" goes to [onMoreResults], the results tab).
 */
@Composable
private fun HomeContent(state: UiState, callbacks: HomeScreenActions, onMoreResults: () -> Unit = {}) {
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
        HomeFeed(Modifier.weight(1f), onMoreResults, callbacks.onOpenRaffles)
    }
}

/** The bar's tabs, in the order the first commit's home bar lists them (app/home/ui/NavHostKt). */
private val homeTabs: List<CatalogItem> =
    listOf(HomeTab.HOME, BottomTab.JUEGOS, BottomTab.VELNOLIO_DESTACADOS, BottomTab.RESULTADOS, BottomTab.CART)

/** The bottom bar: each tab's icon and label, the [selected] one in the selected colour. */
@Composable
private fun HomeTabBar(selected: String, onSelect: (CatalogItem) -> Unit) {
    Row(Modifier.fillMaxWidth().height(56.dp)) {
        for (tab in homeTabs) {
            val iconWidth = if (tab == BottomTab.VELNOLIO_DESTACADOS) BottomNavDimens.wideIconWidth else BottomNavDimens.iconSize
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
 * its name; a click selects it. A game to open natively opens its screen (Calvoro's route on its
 * simple bet, NavigateHandler 1), one on the web the web view (NavigateHandler 6), each in the main
 * graph, through ActionCoroutine's modes 2 and 1, which clear the game once followed.
 */
@Composable
private fun GamesTab(mainNavController: NavController) {
    val model: LotteryViewModel = hiltViewModel()
    val state = model.uiState
    LaunchedEffect(model) { model.loadProducts() }
    LaunchedEffect(state.goToNativeGame) {
        // Calvoro's route is the one native game this list can open: the coupon games' routes
        // (NavigateHandler 2) take their coupon limits, which the products don't carry.
        val openNative: (String) -> Unit = { code -> if (code == "LT2") NavigateHandler(mainNavController, 1).invoke(0) }
        ActionCoroutine(2, state, openNative, model).run()
    }
    LaunchedEffect(state.goToWebGame) { ActionCoroutine(1, state, NavigateHandler(mainNavController, 6), model).run() }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp)) {
        state.feed?.products?.filterIsInstance<LotteryProduct>()?.forEach { product ->
            TextButton(onClick = { model.onProductSelected(product) }, modifier = Modifier.fillMaxWidth()) {
                Text(product.title)
            }
        }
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
    val results: ResultsViewModelShared = hiltViewModel()
    var picked by remember { mutableStateOf(false) }
    LaunchedEffect(results) { results.openSummary() }
    if (picked) {
        val detail: ResultDetailViewModelShared = hiltViewModel()
        // The detail model outlives the screen: it reads the picked result again each time.
        LaunchedEffect(detail) { detail.onUiEvent(RefreshResults) }
        BackHandler { picked = false }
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
        return
    }
    val groups = results.uiState.value.summaryResults
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        groups.flatMap { it.second }.forEach { item ->
            item.renderCard { results.onUiEvent(SetResultsDetails(ResultModel(item, groups))); picked = true }
        }
    }
}
