/*
 * Builds the activity's root composable. It takes the three screen view models scoped to the
 * activity, two navigation controllers (one for the root graph, one for the bottom tabs) and the
 * app component, and bundles them with the activity's callbacks into a RootContentLambda. It then
 * invokes that bundle with the current composer. The bundle is remembered and rebuilt only when
 * the activity, a view model, the navigation state or the alert state changes, so controllers and
 * callbacks keep their identity across other recompositions. permissionState is shared with the
 * content rather than read here.
 */
package es.valrelor.juegosonce.mobile.core.presentation

import es.valrelor.juegosonce.mobile.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.rememberNavController
import app.balance.AnalyticsProvider
import app.di.providers.AppComponent
import app.dispatch.EventDispatcher
import app.dispatch.ReferenceInvoke
import app.navigation.RootContentLambda
import app.onboarding.MainActivityActions
import app.onboarding.MainActivityInitializer
import app.ui.compose.ConsentAndActionLambda
import es.valrelor.juegosonce.mobile.core.OnceJuegosApplication
import es.valrelor.juegosonce.mobile.features.home.ui.HomeViewModel
import es.valrelor.juegosonce.mobile.features.navigation.ui.NavigationViewModel
import es.valrelor.juegosonce.mobile.features.permissions.ui.PermissionsViewModel

/**
 * The activity's content: the consent first layer, then the root navigation host, which opens on
 * the permission screen (RootContentLambda, kind 1, with the inputs it reads built here from the
 * activity, its view models and the app's component).
 * The root graph's start is the permission route ([startDestination] is "permission"); the
 * notification permission is granted through the permission screen's own view model, and the
 * activity's [onNotificationPermissionGranted] is not among the inputs the root content reads.
 */
@Composable
fun MainNavigation(startDestination: String, onNotificationPermissionGranted: () -> Unit) {
    // The cast holds only when MainActivity hosts this composable; any other host context throws
    // ClassCastException.
    val activity = LocalContext.current as MainActivity
    // With no key, each view model is scoped to the nearest ViewModelStoreOwner, here the
    // activity, so it outlives recompositions and configuration changes.
    val homeViewModel: HomeViewModel = viewModel()
    val navigationViewModel: NavigationViewModel = viewModel()
    val permissionsViewModel: PermissionsViewModel = viewModel()
    // Two separate controllers, so the root graph and the tab graph each keep their own back
    // stack.
    val navController = rememberNavController()
    val tabNavController = rememberNavController()
    // The navigation host is composed once the consent layer reports the permission step done.
    val permissionState = remember { mutableStateOf(false) }
    // Rebuilt with each new navigation state: the permission route reads its first-start flag and the
    // root effects are keyed on its notices.
    val navigationState = navigationViewModel.getUiState()
    // Reading .value subscribes this composable to the alert state, so a new alert recomposes it
    // and, as a remember key, rebuilds the content.
    val alertState = navigationViewModel.alertState.value
    val content = remember(activity, homeViewModel, navigationViewModel, permissionsViewModel, navigationState, alertState) {
        // Assumes the application is OnceJuegosApplication and its component is an AppComponent.
        // The analytics provider is fetched through the component on every rebuild.
        val component = (activity.application as OnceJuegosApplication).generatedComponent() as AppComponent
        val analytics = component.analyticsTag.get() as AnalyticsProvider
        RootContentLambda(
            // The change password link that started the activity (the same check as MainActivity's),
            // opened once the navigation is ready; null for any other start.
            activity.intent.takeIf { it.data?.path == activity.getString(R.string.deeplink_path_changepass) },
            // Kind 0 of the activity's callbacks (Adjust's start) runs once its consent is given.
            ConsentAndActionLambda(activity, analytics, activity.mainViewModel.dataSource, MainActivityInitializer(activity, 0)),
            permissionState,
            homeViewModel,
            activity.intent,
            navController,
            navigationState,
            navigationViewModel,
            permissionsViewModel,
            alertState,
            // Kind 1 sets the navigation view model's going-to-detail flag.
            EventDispatcher(
                1, navigationViewModel, NavigationViewModel::class.java, "setGoingToDetail",
                "setGoingToDetail(Z)V", 0, 1
            ),
            // Kind 2 saves the current version as the latest one seen.
            ReferenceInvoke(
                0, navigationViewModel, NavigationViewModel::class.java, "setCurrentVersionLatestSavedVersion",
                "setCurrentVersionLatestSavedVersion()V", 0, 2
            ),
            tabNavController,
            // The activity's callbacks that no other input takes: kind 4 starts the session (then
            // the pending-session check), kind 5 logs the web error screen for the web view route.
            MainActivityInitializer(activity, 4),
            MainActivityActions(activity),
            MainActivityInitializer(activity, 5),
            1
        )
    }
    // Called directly with the current composer and a zero changed mask, the form a composable
    // lambda takes at run time. The call runs on every recomposition of this function.
    content.invoke(currentComposer, 0)
}
