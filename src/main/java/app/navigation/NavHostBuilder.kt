/*
 * Builds the root navigation graph: when invoked with a NavGraphBuilder it registers the app's
 * destinations one after another on that single builder. Each destination is a route pattern, an
 * optional list of typed arguments and a content object wrapped in a ComposableLambdaHolder.
 * Destinations are added through SheetRenderer.addRoute, UiComponents.showTextDialog,
 * UiComponents.showTextDialogDefault or DeepLinkRegistrar.register. RootContentLambda constructs
 * it from the fields it holds and passes it to AnchorLinkHelperV2.navHost with "permission" as the
 * start route, so that route has to stay registered here.
 */
package app.navigation

import android.content.Intent
import app.callbacks.FunctionRefAdapter
import app.dispatch.ReferenceInvoke
import app.composition.ComposableLambdaHolder
import app.deeplink.DeepLinkRegistrar
import app.home.ui.UiComponents
import app.nav.NavState
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.navigation2.ComposableRoute
import app.navigation2.ContentLambda
import app.navigation2.NavOptionsInit
import app.navigation2.NavRouteContent
import app.navigation2.PagerContentLambda
import app.navigation2.WebviewArgs
import app.onboarding.LegalStep
import app.onboarding.OnboardingStep
import app.sheets.SheetRenderer
import app.ui.compose.ConsentAndActionLambda
import app.ui.composables.buildNavArgument
import es.valrelor.juegosonce.mobile.features.home.ui.HomeViewModel
import es.valrelor.juegosonce.mobile.features.logger.ui.LoggerRouteContent
import es.valrelor.juegosonce.mobile.features.navigation.ui.NavigationViewModel
import es.valrelor.juegosonce.mobile.features.permissions.ui.PermissionsViewModel
import home.screen.RouteComposable
import kotlin.jvm.internal.Lambda

/**
 * Holds the values the destination contents need and hands each content object the subset it uses.
 * The same navController goes to every destination except logger, while homeTabNavController
 * reaches only the main and mi_perfil routes.
 */
class NavHostBuilder(
    @JvmField val navController: NavController,
    @JvmField val navigationViewModelState: UiState,
    @JvmField val navigationViewModel: NavigationViewModel,
    @JvmField val homeViewModel: HomeViewModel,
    @JvmField val permissionsViewModel: PermissionsViewModel,
    @JvmField val navState: NavState,
    @JvmField val navToFeedRef: FunctionRefAdapter,
    @JvmField val versionSetterRef: ReferenceInvoke,
    @JvmField val homeTabNavController: NavController,
    @JvmField val tabState: OnboardingStep,
    @JvmField val intent: Intent,
    @JvmField val homeGraphBuilder: ConsentAndActionLambda,
    @JvmField val legalState: LegalStep,
    @JvmField val webviewState: OnboardingStep
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * Casts its only argument to NavGraphBuilder, so any other argument type throws
     * ClassCastException before any route is added.
     */
    override fun invoke(p1: Any?) {
        val multiGraphScope = p1 as NavGraphBuilder

        // Shares navigationViewModelState, which is the same UiState object that RootContentLambda
        // keys its navigation event effects on.
        val permissionsRoute = ComposableRoute(
            0x2, navController, navigationViewModelState
        )
        // The addRoute calls pass 126 as their last value when the argument list is null and 124
        // when a list is given. Every SheetRenderer.addRoute call in this builder follows that
        // pairing.
        SheetRenderer.addRoute(
            multiGraphScope, "permission", null,
            ComposableLambdaHolder(1330907298, permissionsRoute, true), 126
        )

        // A bound reference, so invoking it targets this particular navigationViewModel instance
        // and not another one.
        val versionSetRef = navigationViewModel::setCurrentVersionLatestSavedVersion
        val onboardingRoute = ComposableRoute(
            0x1, navController, versionSetRef
        )
        SheetRenderer.addRoute(
            multiGraphScope, "onboarding", null,
            ComposableLambdaHolder(949515871, onboardingRoute, true), 126
        )

        val navToFeedFromResultRef = navigationViewModel::navToFeedFromResultDetail
        val args = listOf(
            buildNavArgument("tab_destiny", NavOptionsInit.nullableArgA),
            buildNavArgument("from_onboarding_to_register", NavOptionsInit.boolFalseArgC),
            buildNavArgument("home_open_personal_area", NavOptionsInit.boolFalseArgD),
            buildNavArgument("home_open_rasca", NavOptionsInit.emptyStringArgB)
        )
        // Receives both NavControllers, both view models and three function references:
        // navToFeedRef, versionSetterRef and the bound navToFeedFromResultDetail.
        val mainContent = ContentLambda(
            homeViewModel, permissionsViewModel, homeTabNavController, navController,
            navState, navToFeedRef, versionSetterRef, navToFeedFromResultRef, tabState, 0
        )
        // PopUpToLambda uses this exact pattern string as its popUpTo target. If the text changes
        // here but not there, those popUpTo calls no longer name this destination.
        SheetRenderer.addRoute(
            multiGraphScope,
            "main?tab_destiny={tab_destiny}/from_onboarding_to_register={from_onboarding_to_register}/home_open_personal_area={home_open_personal_area}/home_open_rasca={home_open_rasca}",
            args, ComposableLambdaHolder(1690291939, mainContent, true), 124
        )

        // token_expired is an optional query value, so the route can be opened as plain
        // recuperar_contrasena and the declared default then applies.
        val tokenExpiredArgs = listOf(
            buildNavArgument("token_expired", NavOptionsInit.boolFalseArgB)
        )
        val recuperarRoute = NavRouteContent(navController, 0x10)
        SheetRenderer.addRoute(
            multiGraphScope, "recuperar_contrasena?token_expired={token_expired}", tokenExpiredArgs,
            ComposableLambdaHolder(-2133198619, recuperarRoute, true), 124
        )

        // dni and email are path segments with no declared argument entry, so both have to be
        // present in the route when navigating here.
        val emailEnviadoRoute = NavRouteContent(navController, 0x2)
        SheetRenderer.addRoute(
            multiGraphScope, "recuperar_contrasena_email_enviado/{dni}/{email}", null,
            ComposableLambdaHolder(918511067, emailEnviadoRoute, true), 126
        )

        val nuevaContrasenaArgs = listOf(
            buildNavArgument("provisional_pass", NavOptionsInit.boolFalseArgE),
            buildNavArgument("arg_uri_intent_received", NavOptionsInit.emptyStringArgC)
        )
        // Gets the Intent that RootContentLambda calls restartIntent. That class wipes the
        // Intent's extras with replaceExtras after handing this builder to navHost.
        val nuevaContrasenaRoute = ComposableRoute(
            0x0, navController, intent
        )
        SheetRenderer.addRoute(
            multiGraphScope,
            "nueva_contrasena?provisional_pass={provisional_pass}&arg_uri_intent_received={arg_uri_intent_received}",
            nuevaContrasenaArgs, ComposableLambdaHolder(-151034047, nuevaContrasenaRoute, true), 124
        )

        // productindex is optional in the query, so callers may leave it out and get its declared
        // default.
        val calvoroArgs = listOf(
            buildNavArgument("productindex", NavOptionsInit.intMinusOneArgA)
        )
        val calvoroRoute = NavRouteContent(navController, 0xf)
        SheetRenderer.addRoute(
            multiGraphScope, "juegos_calvoro?productindex={productindex}", calvoroArgs,
            ComposableLambdaHolder(-2144172429, calvoroRoute, true), 124
        )

        // These three destinations get only a name and the shared navController; no pattern or
        // argument list is supplied here.
        DeepLinkRegistrar.register(multiGraphScope, "cuponazo", navController)
        DeepLinkRegistrar.register(multiGraphScope, "cupon_diario", navController)
        DeepLinkRegistrar.register(multiGraphScope, "sueldazo", navController)

        val miPerfilArgs = listOf(
            buildNavArgument("reusable_key", NavOptionsInit.boolFalseArgH)
        )
        val miPerfilRoute = ComposableRoute(
            0x3, navController, homeTabNavController
        )
        // mi_perfil and checkout_resumen use showTextDialogDefault, which takes no trailing
        // integer. The other UiComponents calls pass 6 when args is null and 4 when a list is
        // given.
        UiComponents.showTextDialogDefault(
            multiGraphScope, "mi_perfil?reusable_key={reusable_key}", miPerfilArgs,
            ComposableLambdaHolder(-6154942, miPerfilRoute, true)
        )

        // Each NavRouteContent in this builder is given a different integer alongside
        // navController.
        val registroP1Route = NavRouteContent(navController, 0x1a)
        UiComponents.showTextDialog(
            multiGraphScope, "registro_paso_1/{register_go_to}", null,
            ComposableLambdaHolder(-767515300, registroP1Route, true), 6
        )

        val registroCompletadoRoute = NavRouteContent(navController, 0x19)
        UiComponents.showTextDialog(
            multiGraphScope, "registro_completado/{register_result}", null,
            ComposableLambdaHolder(1032110806, registroCompletadoRoute, true), 6
        )

        val recargaFinalizadaRoute = NavRouteContent(navController, 0x17)
        // Declares no arguments for its two query placeholders, so this builder sets no type or
        // default for them.
        UiComponents.showTextDialog(
            multiGraphScope,
            "recarga_finalizada?recharge_result_type={recharge_result_type}&recharge_result_amount={recharge_result_amount}",
            null, ComposableLambdaHolder(1820273118, recargaFinalizadaRoute, true), 6
        )

        val checkoutResumenArgs = listOf(
            buildNavArgument("register_success", NavOptionsInit.boolFalseArgA)
        )
        val checkoutResumenRoute = NavRouteContent(navController, 0x0)
        UiComponents.showTextDialogDefault(
            multiGraphScope, "checkout_resumen?register_success={register_success}", checkoutResumenArgs,
            ComposableLambdaHolder(1546647011, checkoutResumenRoute, true)
        )

        val checkoutFinalizarRoute = NavRouteContent(navController, 0x1)
        UiComponents.showTextDialog(
            multiGraphScope, "checkout_finalizar_compra", null,
            ComposableLambdaHolder(1950659234, checkoutFinalizarRoute, true), 6
        )

        val checkoutCompraRoute = NavRouteContent(navController, 0x16)
        UiComponents.showTextDialog(
            multiGraphScope, "checkout_compra_realizada", null,
            ComposableLambdaHolder(1121523432, checkoutCompraRoute, true), 6
        )

        val ayudaContactoRoute = NavRouteContent(navController, 0x11)
        UiComponents.showTextDialog(
            multiGraphScope, "ayuda_contacto", null,
            ComposableLambdaHolder(778644202, ayudaContactoRoute, true), 6
        )

        // Gets homeGraphBuilder, the same ConsentAndActionLambda that RootContentLambda calls
        // graphBuilder, together with legalState.
        val legalRoute = PagerContentLambda(navController, homeGraphBuilder, legalState, 0)
        UiComponents.showTextDialog(
            multiGraphScope, "legal", null, ComposableLambdaHolder(519101228, legalRoute, true), 6
        )

        val myAccountRoute = NavRouteContent(navController, 0x12)
        UiComponents.showTextDialog(
            multiGraphScope, "myaccount", null, ComposableLambdaHolder(-1290891054, myAccountRoute, true), 6
        )

        val myDataRoute = NavRouteContent(navController, 0x13)
        UiComponents.showTextDialog(
            multiGraphScope, "mydata", null, ComposableLambdaHolder(-1886102526, myDataRoute, true), 6
        )

        // {title} is a required path segment with no declared argument entry.
        val faqsLaboralRoute = RouteComposable(navController, 1)
        UiComponents.showTextDialog(
            multiGraphScope, "faqs_labor_social/{title}", null,
            ComposableLambdaHolder(141551794, faqsLaboralRoute, true), 6
        )

        // All four query values are declared, so any of them may be left out of the query and then
        // take their declared default.
        val webviewArgs = listOf(
            buildNavArgument("title", WebviewArgs.stringArg),
            buildNavArgument("url", WebviewArgs.stringArgDefault),
            buildNavArgument("force_landscape", WebviewArgs.falseBooleanArg),
            buildNavArgument("allow_back_navigation", WebviewArgs.trueBooleanArg)
        )
        // This call takes webviewState first and the integer last, unlike most ComposableRoute
        // calls here. legal_politica_privacidad below uses the same order.
        val webviewRoute = ComposableRoute(
            webviewState, navController, 0x5
        )
        UiComponents.showTextDialog(
            multiGraphScope,
            "webview?title={title}&url={url}&force_landscape={force_landscape}&allow_back_navigation={allow_back_navigation}",
            webviewArgs, ComposableLambdaHolder(-769425826, webviewRoute, true), 4
        )

        // force_landscape and allow_back_navigation are declared here, but the pattern carries
        // only title and url. Those two therefore cannot be set through the route and keep their
        // declared defaults.
        val pdfWebviewArgs = listOf(
            buildNavArgument("title", NavOptionsInit.emptyStringArgF),
            buildNavArgument("url", NavOptionsInit.emptyStringArgG),
            buildNavArgument("force_landscape", NavOptionsInit.boolFalseArgG),
            buildNavArgument("allow_back_navigation", NavOptionsInit.boolTrueArg)
        )
        val pdfWebviewRoute = NavRouteContent(navController, 0x15)
        UiComponents.showTextDialog(
            multiGraphScope, "pdf_webview?title={title}&url={url}", pdfWebviewArgs,
            ComposableLambdaHolder(-1389749180, pdfWebviewRoute, true), 4
        )

        // The error destinations from errorccj through errorweb declare no arguments; each gets
        // only navController and its own integer.
        val errorCcjRoute = NavRouteContent(navController, 0x5)
        UiComponents.showTextDialog(
            multiGraphScope, "errorccj", null, ComposableLambdaHolder(1968488860, errorCcjRoute, true), 6
        )

        val errorRciajRoute = NavRouteContent(navController, 0xb)
        UiComponents.showTextDialog(
            multiGraphScope, "errorrciaj", null, ComposableLambdaHolder(1514399562, errorRciajRoute, true), 6
        )

        val errorAutoexcludeRoute = NavRouteContent(navController, 0x4)
        UiComponents.showTextDialog(
            multiGraphScope, "errorautoexclude", null,
            ComposableLambdaHolder(1252907256, errorAutoexcludeRoute, true), 6
        )

        val errorPendingVerifyRoute = NavRouteContent(navController, 0xa)
        UiComponents.showTextDialog(
            multiGraphScope, "errorpendingverify", null,
            ComposableLambdaHolder(-654535747, errorPendingVerifyRoute, true), 6
        )

        val errorMajorPrizeRoute = NavRouteContent(navController, 0x7)
        UiComponents.showTextDialog(
            multiGraphScope, "errormajorprize", null,
            ComposableLambdaHolder(-903825970, errorMajorPrizeRoute, true), 6
        )

        val errorRechargeRoute = NavRouteContent(navController, 0x8)
        UiComponents.showTextDialog(
            multiGraphScope, "errorrecharge", null,
            ComposableLambdaHolder(-2039388388, errorRechargeRoute, true), 6
        )

        val errorUnknownRoute = NavRouteContent(navController, 0xd)
        UiComponents.showTextDialog(
            multiGraphScope, "errorunknown", null,
            ComposableLambdaHolder(1489063575, errorUnknownRoute, true), 6
        )

        val errorWebRoute = NavRouteContent(navController, 0xe)
        UiComponents.showTextDialog(
            multiGraphScope, "errorweb", null, ComposableLambdaHolder(-1439016543, errorWebRoute, true), 6
        )

        // quantity, checkout and tokenize are optional query values, each with a declared default.
        val recargarSaldoArgs = listOf(
            buildNavArgument("quantity", NavOptionsInit.zeroFloatArg),
            buildNavArgument("checkout", NavOptionsInit.boolFalseArgI),
            buildNavArgument("tokenize", NavOptionsInit.boolFalseArgJ)
        )
        val recargarSaldoRoute = NavRouteContent(navController, 0x18)
        SheetRenderer.addRoute(
            multiGraphScope, "recargar_saldo?quantity={quantity}&checkout={checkout}&tokenize={tokenize}",
            recargarSaldoArgs, ComposableLambdaHolder(1161647345, recargarSaldoRoute, true), 124
        )

        val errorMajorPrizeCcRoute = NavRouteContent(navController, 0x9)
        UiComponents.showTextDialog(
            multiGraphScope, "errormajorprizecc", null,
            ComposableLambdaHolder(-910761646, errorMajorPrizeCcRoute, true), 6
        )

        val errorConnectivityRoute = NavRouteContent(navController, 0x6)
        UiComponents.showTextDialog(
            multiGraphScope, "errorconnectivity", null,
            ComposableLambdaHolder(-57641137, errorConnectivityRoute, true), 6
        )

        // error_api_msg is the only path segment in this builder that also has a declared argument
        // entry.
        val errorApiArgs = listOf(
            buildNavArgument("error_api_msg", NavOptionsInit.emptyStringArgA)
        )
        val errorApiRoute = NavRouteContent(navController, 0x3)
        UiComponents.showTextDialog(
            multiGraphScope, "errorapi/{error_api_msg}", errorApiArgs,
            ComposableLambdaHolder(651819879, errorApiRoute, true), 4
        )

        val temporalSuspensionRoute = NavRouteContent(navController, 0xc)
        UiComponents.showTextDialog(
            multiGraphScope, "temporalsuspension", null,
            ComposableLambdaHolder(941977488, temporalSuspensionRoute, true), 6
        )

        val legalPolicyRoute = ComposableRoute(
            homeGraphBuilder, navController, 0x4
        )
        // Passes emptyList() instead of null for its arguments and pairs with 124, as the
        // list-bearing addRoute calls do.
        SheetRenderer.addRoute(
            multiGraphScope, "legal_politica_privacidad", emptyList(),
            ComposableLambdaHolder(-1723920265, legalPolicyRoute, true), 124
        )

        val scannerRoute = NavRouteContent(navController, 0x1c)
        UiComponents.showTextDialog(
            multiGraphScope, "scanner", null, ComposableLambdaHolder(-530706062, scannerRoute, true), 6
        )

        val scannerResultRoute = NavRouteContent(navController, 0x1b)
        UiComponents.showTextDialog(
            multiGraphScope, "scannerresult", null, ComposableLambdaHolder(130474130, scannerResultRoute, true), 6
        )

        // The debug log viewer, which the debug menu navigates to.
        val loggerRoute = LoggerRouteContent()
        // LoggerRouteContent is the only destination here built without navController or any other
        // constructor value.
        UiComponents.showTextDialog(
            multiGraphScope, "logger", null, ComposableLambdaHolder(-1407368337, loggerRoute, true), 6
        )
    }
}
