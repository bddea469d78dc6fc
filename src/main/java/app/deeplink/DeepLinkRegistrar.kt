/*
 * Adds one coupon game's destination to a navigation graph and supplies a small FAQ page with a
 * back bar. register builds the route pattern from the game slug and declares the arguments the
 * coupon screen reads, with defaults. It attaches a deep link on the app's scheme and renders the
 * screen through a composable holder keyed by the slug. show is the composer-form entry into
 * FaqPage and must run inside composition.
 */
package app.deeplink

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import androidx.compose.runtime.currentComposer
import app.composition.ComposableLambdaHolder
import app.games.GameSlugs
import app.navigation.ProductRouteDefinition
import app.navigation2.NavRouteContent
import app.sheets.SheetRenderer
import es.valrelor.juegosonce.mobile.R
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import r2.composeCall

/**
 * Written from its caller, the root graph ([app.navigation.NavHostBuilder]): registers a coupon game's
 * product route, the [ProductRouteDefinition] whose base path is the game's slug ("cuponazo",
 * "cupon_diario", "sueldazo"), on the coupon game screen ([NavRouteContent] 20, the passive game view
 * model's product detail). The arguments and their defaults are the ones that screen reads from the back
 * stack entry (index -1, the route's own game as the product code (GameSlugs), not expired, empty cart
 * number, "10" maximum coupons); the route can also be opened by a deep link of the app's scheme with the
 * same shape, such as "<scheme>://cuponazo" for the Cuponazo.
 */
object DeepLinkRegistrar {
    @JvmStatic
    fun register(scope: NavGraphBuilder, route: String, navController: NavController) {
        // This one pattern serves both as the destination's route and, after the scheme, as the
        // deep link's URI, so a link and in-app navigation match the same shape.
        val pattern = ProductRouteDefinition(route).route as String
        val arguments = listOf(
            navArgument("productindex") {
                type = NavType.IntType
                defaultValue = -1
            },
            navArgument("product_code") {
                type = NavType.StringType
                // The default is computed from the slug when register runs, so a route opened
                // without product_code shows its own game rather than a shared value.
                defaultValue = GameSlugs.getGameTypeBySlug(route)
            },
            navArgument("product_expired") {
                type = NavType.BoolType
                defaultValue = false
            },
            navArgument("cart_product_number") {
                type = NavType.StringType
                // Only this argument accepts null, so a link or caller may pass null explicitly;
                // when it is absent the screen reads an empty string.
                nullable = true
                defaultValue = ""
            },
            navArgument("arg_max_coupons") {
                type = NavType.StringType
                defaultValue = "10"
            },
        )
        // The scheme lives in a string resource, so it is read through the controller's context
        // once, at registration.
        val scheme = navController.context.getString(R.string.deeplink_scheme)
        val deepLinks = listOf(navDeepLink { uriPattern = "$scheme://$pattern" })
        // The key is the slug's hash, so each registered coupon game gets a holder of its own
        // rather than sharing one across routes.
        val content = ComposableLambdaHolder(route.hashCode(), NavRouteContent(navController, 20), true)
        // Runs on each composition of the destination. It hands the held content, this scope, the
        // back stack entry and the current composer to SheetRenderer.
        scope.composable(pattern, arguments, deepLinks) { entry ->
            SheetRenderer.routeContent(content, this, entry, currentComposer)
        }
    }

    /**
     * The page of the route "faqs_labor_social/{title}" (RouteComposable 1, from the help list's social
     * work cell): a top bar with the [title] the route carries and back, closed through [onBack] (the
     * bar's back button and the system back). Called in composer form.
     */
    @JvmStatic
    fun show(title: String, onBack: () -> Unit, composer: Composer, changed: Int) {
        // Lets callers that hold only a Composer draw the page, with composeCall running FaqPage
        // in that composer.
        composeCall(composer) { FaqPage(title, onBack) }
    }

    @Composable
    fun FaqPage(title: String, onBack: () -> Unit) {
        // While the page is composed, system back calls onBack, the same action as the bar's
        // arrow, instead of the default back handling.
        BackHandler(onBack = onBack)
        // The column fills the screen but holds only the bar, so everything below it stays blank.
        Column(Modifier.fillMaxSize()) {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        }
    }
}
