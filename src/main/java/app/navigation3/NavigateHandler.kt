/*
 * Maps a case index to a one-argument navigation action over a NavController. The meaning of the
 * argument depends on the case: a Boolean, a number, a GameModel, a GameNavModel, a URL or game id
 * string, a ScanResult, or a NavOptionsBuilder to configure. Most cases cast the argument and then
 * navigate to a built route, open a webview through CustomTabsLauncher, or pop the back stack;
 * case 15 and the fallback only set options on the builder they receive. Case 12 chains the class
 * to itself, passing a new instance with index 15 as the options block of its navigate call. Every
 * path returns Unit.
 */
package app.navigation3

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder
import app.games.GameSlugs
import app.lottery.model.GameModel
import app.lottery.model.GameNavModel
import app.navigation.CustomTabsLauncher
import app.navigation.MainRouteDefinition
import home.screen.NavigationConfig
import app.home.ui.NavigationLambda
import app.navigation.PopUpToLambda
import app.navigation.ProductRouteDefinition
import app.navigation.product.NavigateToTab
import logging.DebugLogger
import app.scan.ScanResult
import es.valrelor.juegosonce.mobile.R
import kotlin.jvm.internal.Lambda

class NavigateHandler(
    val navController: NavController,
    val caseIndex: Int,
) : Lambda<Any>(1), Function1<Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        when (caseIndex) {
            0 -> {
                val transferBalanceUrl = "https://www.portal.example/transferir-saldo"
                // The argument decides isExternalBrowser; a null or non-Boolean argument makes the
                // cast throw, as do the casts in the other argument-reading cases.
                val booleanValue = p1 as Boolean
                CustomTabsLauncher.openWebview(
                    navController,
                    R.string.personalArea_transferBalance,
                    transferBalanceUrl,
                    booleanValue,
                    null,
                )
            }
            1 -> {
                // The number is truncated by toInt, so 3 gives juegos_calvoro?productindex=3 and
                // 2.7 gives productindex=2.
                navController.navigate(
                    route = "juegos_calvoro?productindex=" + (
                        p1 as Number
                    ).toInt(),
                )
            }
            2 -> {
                val gameModel = p1 as GameModel
                val type = gameModel.gameCode
                // Only these three game codes navigate; any other code, or one for which GameSlugs
                // returns no slug, leaves the call doing nothing. The product route serves both as
                // the destination and as the input of NavigateToTab, here with tab 0.
                if (type == "DOM" || type == "ORD" || type == "VIE") {
                    val slug = GameSlugs.getSlugByGameType(type)
                    val productRoute =
                        slug?.let {
                            ProductRouteDefinition(
                                basePathProduct = it,
                            )
                        }
                    if (productRoute != null) {
                        val route = productRoute.buildProductRoute(type, gameModel.gameName, gameModel.gameId, gameModel.index, gameModel.flag)
                        navController.navigate(
                            route,
                            NavigateToTab(productRoute, 0),
                        )
                    }
                }
            }
            3 -> {
                CustomTabsLauncher.openWebview(
                    navController,
                    R.string.personalArea_transferBalance,
                    "https://www.portal.example/transferir-saldo",
                    isExternalBrowser = false,
                    title = null,
                )
            }
            4 -> {
                val gameModel = p1 as GameModel
                val type = gameModel.gameCode
                val slug = GameSlugs.getSlugByGameType(type)
                val productRoute =
                    slug?.let {
                        ProductRouteDefinition(
                            basePathProduct = it,
                        )
                    }
                // Same as case 2, except that the slug is looked up before the code is checked and
                // the tab passed to NavigateToTab is 1.
                if (productRoute != null && (type == "DOM" || type == "ORD" || type == "VIE")) {
                    val route = productRoute.buildProductRoute(type, gameModel.gameName, gameModel.gameId, gameModel.index, gameModel.flag)
                    navController.navigate(
                        route,
                        NavigateToTab(productRoute, 1),
                    )
                }
            }
            5 -> {
                val gameNavModel = p1 as GameNavModel
                val title = gameNavModel.title
                // Passes 0 as the title resource and takes the title text and the URL from the
                // model.
                CustomTabsLauncher.openWebview(
                    navController,
                    0,
                    gameNavModel.url,
                    isExternalBrowser = false,
                    title = title,
                )
            }
            6 -> {
                val gameNavModel = p1 as GameNavModel
                val title = gameNavModel.title
                CustomTabsLauncher.openWebview(
                    navController,
                    0,
                    gameNavModel.url,
                    isExternalBrowser = false,
                    title = title,
                )
            }
            7 -> {
                val url = p1 as String
                CustomTabsLauncher.openWebview(navController, R.string.tabbar_velnolio, url, isExternalBrowser = false, title = null)
            }
            8 -> {
                CustomTabsLauncher.openWebview(
                    navController,
                    R.string.personalArea_transferBalance,
                    "https://www.portal.example/transferir-saldo",
                    isExternalBrowser = false,
                    title = null,
                )
            }
            9 -> {
                val rawPickerGameId = p1 as String
                DebugLogger.logDebug(
                    "debugging go to rasca from home, route: " +
                        MainRouteDefinition.buildMainRoute(4, "velnolio_destacados", rawPickerGameId, false),
                )
                // Applies PopUpToLambda.popUpToRegister as the options of this navigation.
                navController.navigate(
                    MainRouteDefinition.buildMainRoute(6, "velnolio_destacados", rawPickerGameId, false),
                    PopUpToLambda.popUpToRegister,
                )
            }
            10 -> {
                val result = p1 as ScanResult
                // The result is stored before navigating because afterwards currentBackStackEntry
                // would be the scannerresult entry, so it lands on the entry being left. With no
                // current entry, the safe calls skip the store, but navigation still runs.
                navController.currentBackStackEntry?.savedStateHandle?.set("scan_result", result)
                navController.navigate("scannerresult")
            }
            11 -> {
                navController.popBackStack()
            }
            12 -> {
                // Pops first and then navigates to home. The options block is case 15 of this
                // class, which pops up to the start route and launches single top.
                navController.popBackStack()
                navController.navigate(
                    MainRouteDefinition.buildMainRoute(12, "home", null, true),
                    NavigateHandler(navController, 15) as NavOptionsBuilder.() -> Unit,
                )
            }
            13 -> {
                navController.popBackStack()
            }
            14 -> {
                navController.popBackStack()
            }
            15 -> {
                val builder = p1 as NavOptionsBuilder
                // With no start route, popUpTo is skipped, but launchSingleTop and restoreState
                // are still set.
                val startRoute = navController.graph.startDestinationRoute
                if (startRoute != null) builder.popUpTo(startRoute, NavigationConfig.popUpToNotInclusive)
                builder.launchSingleTop = true
                builder.restoreState = true
            }
            /* Left out of the build (library copy): navigation-runtime's NavController lambdas (restoring a saved back stack checks its private backStackMap); nothing in the app builds these kinds.
            16 -> {
                val destination = p1 as NavDestination
                // True when the destination's id has no entry in backStackMap.
                return !(navController.backStackMap.containsKey(destination.id))
            }
            17 -> {
                val destination = p1 as NavDestination
                return !(navController.backStackMap.containsKey(destination.id))
            }
            */
            else -> {
                // Any index not matched above, including 18, configures the builder like case 15
                // and differs only in the block handed to popUpTo.
                val builder = p1 as NavOptionsBuilder
                val startRoute = navController.graph.startDestinationRoute
                if (startRoute != null) builder.popUpTo(startRoute, NavigationLambda.popUpToInclusive)
                builder.launchSingleTop = true
                builder.restoreState = true
            }
        }
        // All branches fall through to here, so the Any return type always carries Unit.
        return Unit
    }
}

/**
 * popUpTo(route) with a popUpTo block written as one of the app's merged lambdas over Any? (their result is
 * not read), as kinds 15 and 18 hand it.
 */
private fun NavOptionsBuilder.popUpTo(route: String, popUpToBuilder: (Any?) -> Any?) {
    // Runs the given function with the PopUpToBuilder as its argument inside the library's
    // popUpTo(route) block and discards its result.
    popUpTo(route) { popUpToBuilder.invoke(this) }
}

/** navigate(route) { builder } with a block written as kotlin.jvm.functions.Function1 (the tab action's Lambda subclass). */
private fun NavController.navigate(route: String, builder: kotlin.jvm.functions.Function1<in NavOptionsBuilder, Unit>) {
    // Runs the Function1 on the NavOptionsBuilder inside the library's navigate(route) block.
    navigate(route) { builder.invoke(this) }
}
