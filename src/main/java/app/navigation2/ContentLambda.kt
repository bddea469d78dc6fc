package app.navigation2

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.consent.lambda.SwitchLambda
import app.dispatch.EventDispatcher
/* Left out of the build with kinds 1 and 2 (another version's route contents):
import app.dispatch.EventState
*/
import app.dispatch.ReferenceInvoke
import app.home.ui.UiComponents
/* Left out of the build with kinds 1 and 2 (another version's route contents):
import app.lottery.green.GreenHeaderContent
*/
/* Left out of the build with kinds 1 and 2 (another version's route contents):
import app.lottery.header.HeaderData
*/
import app.lottery.ui3.ProductFormState
import app.lottery.ui4.CaptchaScreenUi
import app.lottery.ui4.showHomeScreen
import app.nav.NavState
import app.navigation3.NavigateHandler
import app.onboarding.MainActivityInitializer
import app.ui.compose.ConsentAndActionLambda
import actions.DispatchLambda
/* Left out of the build with kinds 1 and 2 (another version's route contents):
import app.ui.header.HeaderUi
*/
import es.valrelor.juegosonce.mobile.features.home.ui.HomeViewModel
import es.valrelor.juegosonce.mobile.features.lotery.ui.LotteryViewModel
import es.valrelor.juegosonce.mobile.features.permissions.ui.PermissionsViewModel
import home.screen.HomeScreenActionsLambda
import home.screen.HomeScreenCallbacks
import home.screen.HomeScreenConfig
import home.screen.HomeScreenNavigation
import home.screen.HomeViewModelCallback
import home.screen.RouteContentLambda
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import s6.*

// Shared composable content for several routes; `kind` selects which one runs.
class ContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val eighth: Any?,
    val ninth: Any?,
    val kind: Int
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Parameter positions follow the Function4 shape: only p2 and p3 are read here, p2 as the back
     * stack entry or page index and p3 as the Composer. p1 and p4 are ignored by every branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        // Each kind expects its own set of captured values in first through ninth, so the casts
        // below throw ClassCastException if a ContentLambda is built with a kind that does not
        // match what it captured.
        when (kind) {
            0 -> {
                val backStackEntry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val homeViewModel = first as HomeViewModel
                val permissionsViewModel = second as PermissionsViewModel
                // The home route holds two navigation controllers; navigation and callbacks pass
                // each action either the nested one or the start one, and swapping them changes
                // which graph a tap navigates in.
                val navController = third as s6.d0_2
                val startNavController = fourth as s6.d0_2
                val navigation = HomeScreenNavigation(
                    navController,
                    startNavController,
                    fifth as NavState,
                    sixth as EventDispatcher,
                    seventh as ReferenceInvoke,
                    eighth as (Any?) -> Any?,
                    SwitchLambda(12, startNavController, navController),
                    NavigateHandler(navController, 5)
                )
                // The twelve handlers are positional, so their order must match the
                // HomeScreenCallbacks constructor; the integer on each PersonalAreaActions or
                // NavigateHandler picks which action it performs.
                val callbacks = HomeScreenCallbacks(
                    PersonalAreaActions(startNavController, 15),
                    NavigateHandler(navController, 6),
                    PersonalAreaActions(startNavController, 16),
                    PersonalAreaActions(navController, 17),
                    PersonalAreaActions(navController, 18),
                    NavigateHandler(navController, 7),
                    WebOrFaqActions(startNavController, navController, 0),
                    PersonalAreaActions(startNavController, 11),
                    PersonalAreaActions(startNavController, 12),
                    PersonalAreaActions(startNavController, 13),
                    PersonalAreaActions(startNavController, 14),
                    ProductFormState(12, permissionsViewModel, ninth as MainActivityInitializer)
                )
                val argsBundle = backStackEntry.arguments
                // A missing arguments bundle or key leaves destinyTab null, while the flags below
                // fall back to false and the rasca parameter to an empty string, so the home
                // screen always gets a complete config.
                val destinyTab = argsBundle?.getString("tab_destiny")
                val fromOnboardingRegister = backStackEntry.arguments?.getBoolean("from_onboarding_to_register") ?: false
                val homeOpenPersonalArea = backStackEntry.arguments?.getBoolean("home_open_personal_area") ?: false
                val rascaParam = backStackEntry.arguments?.getString("home_open_rasca") ?: ""
                CaptchaScreenUi.showHomeScreen(
                    homeViewModel,
                    permissionsViewModel,
                    navigation,
                    callbacks,
                    HomeScreenConfig(destinyTab, fromOnboardingRegister, homeOpenPersonalArea, rascaParam),
                    composer,
                    584
                )
            }
/* Left out of the build (another version's route contents: kind 1, the games tab, is built only by home/screen/AppNavGraph.kt, which is out of the build, and needs UiComponents.showScreen and a nine-capture RouteContentLambda; the last kind, a lottery header, is built nowhere and names HeaderUi, GreenHeaderContent, HeaderData and EventState, which stand nowhere in the tree):
            // Route content is wrapped in a composable lambda keyed by a fixed integer before
            // being handed to showScreen, so that key must stay constant across recompositions.
            1 -> {
                val composer = p3 as Composer
                UiComponents.showScreen(
                    n2.c_2.b(
                        composer,
                        343861909,
                        RouteContentLambda(
                            first as String,
                            second as DispatchLambda,
                            third as tj.k_2,
                            fourth as HomeScreenActionsLambda,
                            fifth as HomeViewModelCallback,
                            sixth as g1.e1_2,
                            seventh as ConsentAndActionLambda,
                            eighth as HomeViewModelCallback,
                            ninth as HomeScreenActionsLambda
                        )
                    ),
                    composer,
                    6
                )
            }
            else -> {
                // Only the bottom padding is set, taken from the value read off first, and the
                // trailing 7 marks the other three paddings as defaults.
                val composer = p3 as Composer
                // Fills the header area, padded at the bottom only
                val modifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.d_2.c,
                    0.0f,
                    0.0f,
                    0.0f,
                    (first as g1.e1_2).a(),
                    7
                )
                // The header content is passed as a keyed composable lambda; the 384 and 2
                // arguments are composer flags that travel with this call shape.
                HeaderUi.showHeader(
                    modifier,
                    null,
                    n2.c_2.b(
                        composer,
                        -1439189800,
                        GreenHeaderContent(
                            second as HeaderData,
                            third as EventState,
                            fourth as o4.c_2,
                            fifth as f2.e1_2,
                            sixth as m1.b_2,
                            seventh as LotteryViewModel,
                            eighth as Context,
                            ninth as f2.e1_2
                        )
                    ),
                    composer,
                    384,
                    2
                )
            }
*/
        }
    }
}
