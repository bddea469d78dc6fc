/*
 * Draws the app's root screen in two layers chosen by kind. Any kind other than 0 renders a
 * full-size ButtonRow on the screen background, and its content is a remembered copy of this class
 * with kind 0. Kind 0 holds the root logic: it launches an intent effect, hands graphBuilder a
 * setter for the permission state, and, once that state is true, builds the root NavHost through
 * NavHostBuilder. It then launches effects keyed on navStateHolder's events. The outer instance
 * forwards all of its fields unchanged to the inner one.
 */
package app.navigation

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import app.dispatch.CoroutineTask
import app.callbacks.FunctionRefAdapter
import app.dispatch.ReferenceInvoke
import app.composition.ComposableLambdas
import app.coroutines3.AnchorLinkHelperV2
import app.background.ResumeSuspendLambda
import app.navigation.HomeUiState
import app.nav.NavState
import androidx.navigation.NavController
import app.onboarding.LegalStep
import app.onboarding.OnboardingStep
import app.onboarding.ShowFirstLayerSCC
import app.runtime.ComposeContext
import app.runtime.ComposeContextImpl
import app.runtime.ComposeUtils
import app.runtime.EmptySlot
import app.runtime.StateValue
import app.ui.compose.ConsentAndActionLambda
import app.ui.compose.StateSetter
import app.ui.compose.SwitchingSuspendLambda
import ui.theme.AppColors
import app.widgets.ButtonRow
import es.valrelor.juegosonce.mobile.features.home.ui.HomeViewModel
import es.valrelor.juegosonce.mobile.features.navigation.ui.NavigationViewModel
import es.valrelor.juegosonce.mobile.features.permissions.ui.PermissionsViewModel
import kotlin.jvm.internal.Lambda
import runtime.endGroup

/**
 * intent may be null and only keys the first effect. restartIntent is the Intent whose extras are
 * read, rewritten and finally cleared.
 */
class RootContentLambda(
    @JvmField val intent: Intent?,
    @JvmField val graphBuilder: ConsentAndActionLambda,
    @JvmField val permissionState: StateValue<*>,
    @JvmField val homeViewModel: HomeViewModel,
    @JvmField val restartIntent: Intent,
    @JvmField val navController: NavController,
    @JvmField val navStateHolder: UiState,
    @JvmField val navigationViewModel: NavigationViewModel,
    @JvmField val permissionsViewModel: PermissionsViewModel,
    @JvmField val navState: NavState,
    @JvmField val navToFeedRef: FunctionRefAdapter,
    @JvmField val versionSetterRef: ReferenceInvoke,
    @JvmField val tabNavController: NavController,
    @JvmField val tabState: OnboardingStep,
    @JvmField val legalState: LegalStep,
    @JvmField val webviewState: OnboardingStep,
    @JvmField val kind: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as ComposeContext
                // Example: flags 6 mask to 2 and let a skipping composer skip the whole body;
                // flags 7 mask to 3, and the body is composed.
                val flags = (p2 as Number).toInt() and 0xb
                // Skip when recomposition reports nothing changed
                if (flags == 2) {
                    val skippingComposer = composer as ComposeContextImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }

                // Keyed on intent, which may be null. CoroutineTask gets the same intent and
                // navController.
                ComposeUtils.launchEffect(
                    composer,
                    intent,
                    CoroutineTask(intent, navController, null, 8)
                )

                val composerImpl = composer as ComposeContextImpl
                // This group holds a remembered setter. It is rebuilt only when permissionState
                // changed or nothing has been stored yet (EmptySlot.marker), so all other passes
                // reuse one StateSetter instance.
                composerImpl.startReplaceGroup(-2075693243)
                val stateChanged = composerImpl.changed(permissionState)
                var setPermissionFn = composerImpl.rememberedValue()
                if (stateChanged || setPermissionFn === EmptySlot.marker) {
                    setPermissionFn = StateSetter(permissionState as f2.e1_2<Any?>, 1)
                    composerImpl.updateRememberedValue(setPermissionFn)
                }
                @Suppress("UNCHECKED_CAST")
                val permissionSetter = setPermissionFn as (Boolean) -> Unit
                // Closes the replace group opened above, so the remember slots stay paired between
                // passes.
                composerImpl.endGroup(false)
                // graphBuilder receives the setter on every kind 0 pass, whether or not permission
                // has been granted.
                graphBuilder.invoke(ShowFirstLayerSCC(permissionSetter))

                // Everything below runs only while permissionState holds true. The value is cast
                // to Boolean, so a value of any other type throws.
                if (permissionState.value as Boolean) {
                    val restartIntentExtra = restartIntent
                        .getBooleanExtra("app_restart_login", false)
                    if (restartIntentExtra) {
                        val uiState = homeViewModel.uiState
                        // Atomic update of the home state
                        while (true) {
                            val current = uiState.value
                            // compareAndSet fails if another writer changed the value after it was
                            // read. The loop then rereads and retries, so a concurrent update is
                            // not overwritten.
                            if (uiState.compareAndSet(current, current.copy(restarted = true))) {
                                break
                            }
                        }
                        // Resets the flag right after use, even though replaceExtras at the end of
                        // this pass also removes it.
                        restartIntent.putExtra("app_restart_login", false)
                    }

                    // The start destination "permission" has to be a route that NavHostBuilder
                    // registers. NavHostBuilder is built with restartIntent as its intent.
                    AnchorLinkHelperV2.navHost(
                        navController, "permission", null, null, "root", null, null, null, null,
                        NavHostBuilder(
                            navController, navStateHolder, navigationViewModel, homeViewModel,
                            permissionsViewModel, navState, navToFeedRef, versionSetterRef,
                            tabNavController, tabState, restartIntent, graphBuilder, legalState,
                            webviewState
                        ),
                        composer, 24584, 492
                    )

                    // The five NavigationEventEffect calls differ only in the navStateHolder value
                    // used as their key and in the trailing index, 0 to 4.
                    ComposeUtils.launchEffect(
                        composer,
                        navStateHolder.sessionExpired,
                        NavigationEventEffect(navStateHolder, navController, null, 0)
                    )
                    ComposeUtils.launchEffect(
                        composer,
                        navStateHolder.connectivityState,
                        NavigationEventEffect(navStateHolder, navController, null, 1)
                    )
                    ComposeUtils.launchEffect(
                        composer,
                        navStateHolder.timeOutService,
                        NavigationEventEffect(navStateHolder, navController, null, 2)
                    )
                    ComposeUtils.launchEffect(
                        composer,
                        navStateHolder.timeOutWeb,
                        NavigationEventEffect(navStateHolder, navController, null, 3)
                    )
                    ComposeUtils.launchEffect(
                        composer,
                        navStateHolder.errorApi,
                        NavigationEventEffect(navStateHolder, navController, null, 4)
                    )
                    ComposeUtils.launchEffect(
                        composer,
                        navStateHolder.openTransferByBigPrice,
                        SwitchingSuspendLambda(navStateHolder, navigationViewModel, navController, null, 2)
                    )
                    // Uses Unit as its key, which stays the same across passes, unlike the state
                    // values used as keys above.
                    ComposeUtils.launchEffect(
                        composer,
                        Unit,
                        ResumeSuspendLambda(navController, navigationViewModel, null, 5)
                    )
                    // Wipes every extra of restartIntent at the end of each granted pass. This
                    // happens after app_restart_login has been read and after NavHostBuilder has
                    // been given the same Intent.
                    restartIntent.replaceExtras(Bundle())
                }
            }
            else -> {
                val composer = p1 as ComposeContext
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposeContextImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The inner RootContentLambda is created with kind 0 and passed through
                    // rememberLambda under a fixed key, so the kind 0 logic runs as the
                    // container's content.
                    ButtonRow.render(
                        Modifier.fillMaxSize(),
                        null,
                        AppColors.screenBackground,
                        0L,
                        0.0f,
                        ComposableLambdas.rememberLambda(
                            composer, -196484862,
                            RootContentLambda(
                                intent, graphBuilder, permissionState, homeViewModel, restartIntent,
                                navController, navStateHolder, navigationViewModel, permissionsViewModel,
                                navState, navToFeedRef, versionSetterRef, tabNavController, tabState,
                                legalState, webviewState, 0
                            )
                        ),
                        composer, 1573254, 58
                    )
                }
            }
        }
    }
}
