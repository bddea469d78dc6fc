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
 * home's ways on are the actions the route built ([callbacks]).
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
    }
}
