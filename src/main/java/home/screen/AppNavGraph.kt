/*
 * Builds the navigation graph when invoked with a NavGraphBuilder. It wraps each screen's
 * dependencies in a destination object, hands that object to ComposableLambda and registers the
 * result with SheetRenderer.composable under a route string. Constructor values are only stored
 * and passed through, so the same NavController and several collaborators reach more than one
 * destination. Routes whose query placeholders need typed arguments are registered with a matching
 * list built by buildNavArgument.
 */
package home.screen

import app.dispatch.EventDispatcher
import app.dispatch.ReferenceInvoke
import app.consent.lambda.SwitchLambda
import app.navigation2.WebOrFaqActions
import app.ui.compose.TooltipLogic
import app.sheet.ConsecutiveGamesState
import progress.ProgressBarHolder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavController
import app.nav.NavState
import actions.DispatchLambda
import app.navigation2.PersonalAreaActions
import app.callbacks3.ReceiverFunction1
import composition.ComposableLambda
import navhost.SheetRenderer
import app.navigation2.ContentLambda
import app.navigation2.ComposableRoute
import app.ui.composables.buildNavArgument

// Registers every destination of the app's navigation host.
class AppNavGraph(
    val baseUrl: String,
    val sessionStore: ProgressBarHolder,
    val preferences: EventDispatcher,
    val sharedState: SwitchLambda,
    val onItemClick: Function1<Any?, Unit>,
    val repository: Session,
    val stateHolder: HomeViewModelCallback,
    val juegosRepository: WebOrFaqActions,
    val resultsFlow: HomeViewModelCallback,
    val detailFlow: HomeViewModelCallback,
    val loadingFlow: HomeViewModelCallback,
    val isRegisterFlow: Boolean,
    val analytics: TooltipLogic,
    val coroutineScope: Session,
    val favoritesRepo: Session,
    val messages: HomeViewModelCallback,
    val navHostController: NavController,
    val appConfig: ConsecutiveGamesState,
    val onBack: Function1<Any?, Unit>,
    val resultsService: ReferenceInvoke,
    val detailRepository: NavState,
    val detailService: ReferenceInvoke,
    val onCheckout: Function1<Any?, Unit>,
    val userStore: Session,
    val hasRegisterSuccess: Boolean,
    val ratingState: EventDispatcher,
    val resultsViewModel: PersonalAreaActions,
    val webViewConfig: DispatchLambda,
    val titleFlow: HomeViewModelCallback,
    val pdfViewModel: PersonalAreaActions,
    val pdfLoader: ReceiverFunction1
) : Function1<NavGraphBuilder, Unit> {
    /**
     * Every call builds new destination objects from the stored dependencies and registers eight
     * routes on the given builder.
     */
    override fun invoke(navGraphScope: NavGraphBuilder) {
        // Home receives seventeen of the stored values, including isRegisterFlow and
        // navHostController.
        val homeDestination = HomeDestination(
            baseUrl,
            sessionStore,
            preferences,
            sharedState,
            onItemClick,
            repository,
            stateHolder,
            juegosRepository,
            resultsFlow,
            detailFlow,
            loadingFlow,
            isRegisterFlow,
            analytics,
            coroutineScope,
            favoritesRepo,
            messages,
            navHostController
        )
        // The home route has no placeholders, so it is registered without an argument list.
        SheetRenderer.composable(
            navGraphScope,
            "home",
            content = ComposableLambda(-716956136, homeDestination, true)
        )
        // The juegos content gets appConfig and a trailing 1, but unlike home it does not receive
        // the NavController.
        val contentLambda = ContentLambda(
            baseUrl,
            sharedState,
            onItemClick,
            repository,
            stateHolder,
            sessionStore,
            appConfig,
            loadingFlow,
            favoritesRepo,
            1
        )
        SheetRenderer.composable(
            navGraphScope,
            "juegos",
            content = ComposableLambda(923072513, contentLambda, true)
        )
        // The featured destination gets onBack and resultsService, which it shares with the
        // webview route below.
        val featuredRaffleDestination = FeaturedRaffleDestination(
            baseUrl,
            repository,
            stateHolder,
            resultsFlow,
            detailFlow,
            sessionStore,
            onBack,
            resultsService,
            favoritesRepo,
            navHostController
        )
        SheetRenderer.composable(
            navGraphScope,
            "velnolio_destacados",
            content = ComposableLambda(-891101856, featuredRaffleDestination, true)
        )
        // Results and result detail both receive detailRepository, onCheckout, messages,
        // hasRegisterSuccess, userStore and the NavController, so these objects are shared by both
        // screens.
        val resultsDestination = ResultsDestination(
            baseUrl,
            detailRepository,
            detailService,
            repository,
            stateHolder,
            onCheckout,
            sessionStore,
            favoritesRepo,
            userStore,
            messages,
            hasRegisterSuccess,
            ratingState,
            navHostController
        )
        SheetRenderer.composable(
            navGraphScope,
            "resultados",
            content = ComposableLambda(1589691071, resultsDestination, true)
        )
        val resultDetailDestination = ResultDetailDestination(
            detailRepository,
            navHostController,
            onCheckout,
            resultsViewModel,
            messages,
            hasRegisterSuccess,
            userStore
        )
        SheetRenderer.composable(
            navGraphScope,
            "resultados_detalle",
            content = ComposableLambda(-224483298, resultDetailDestination, true)
        )
        // Each name matches a {placeholder} in the webview route string, and arguments are matched
        // by name, so renaming one side alone leaves that argument unmatched.
        val list = listOf(
            buildNavArgument("title", NavigationConfig.stringNavArgOptional),
            buildNavArgument("url", NavigationConfig.stringNavArgDefault),
            buildNavArgument("force_landscape", NavigationConfig.boolFalseNavArg),
            buildNavArgument("allow_back_navigation", NavigationConfig.boolTrueNavArg)
        )
        // RouteContent gets webViewConfig, titleFlow and pdfViewModel, the three values that no
        // other destination here uses.
        val routeContent = RouteContent(
            sessionStore,
            onBack,
            repository,
            resultsFlow,
            detailFlow,
            webViewConfig,
            resultsService,
            favoritesRepo,
            navHostController,
            titleFlow,
            pdfViewModel
        )
        // The query parameters let callers pass title, url, force_landscape and
        // allow_back_navigation when navigating to the webview.
        SheetRenderer.composable(
            navGraphScope,
            "webview?title={title}&url={url}&force_landscape={force_landscape}&allow_back_navigation={allow_back_navigation}",
            list,
            content = ComposableLambda(-2038657667, routeContent, true)
        )
        // Unlike webview and pdf_webview, checkout_resumen declares no argument list for its
        // register_success placeholder.
        val routeComposable = RouteComposable(
            navHostController,
            0
        )
        SheetRenderer.composable(
            navGraphScope,
            "checkout_resumen?register_success={register_success}",
            content = ComposableLambda(442135260, routeComposable, true)
        )
        // Only title and url are declared, matching the two placeholders. They take different
        // NavigationConfig options from the webview route's title and url.
        val list1 = listOf(
            buildNavArgument("title", NavigationConfig.stringNavArg),
            buildNavArgument("url", NavigationConfig.stringNavArgNullable)
        )
        // ComposableRoute receives pdfLoader, the NavController and a trailing 7, just as
        // RouteComposable above receives a trailing 0.
        val composableRoute = ComposableRoute(
            pdfLoader,
            navHostController,
            7
        )
        SheetRenderer.composable(
            navGraphScope,
            "pdf_webview?title={title}&url={url}",
            list1,
            content = ComposableLambda(-1372039109, composableRoute, true)
        )
    }
}
