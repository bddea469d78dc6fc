/*
 * Turns navigation and permission outcomes into callbacks. Invoking an instance sets both shared
 * flags before passing the entry onward, while the companion builds handlers for a notification
 * permission result and for a state update.
 */
package ui.compose

import android.Manifest
import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.core.app.ActivityCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import home.screen.HomeScreenActionsLambda
import kotlin.jvm.internal.Ref
import w2.t_2
import w2.u_2

class PermissionRequestAction(
    private val fail: Ref.BooleanRef,
    private val success: Ref.BooleanRef,
    private val navController: NavController,
    private val saveState: Boolean,
    private val savedState: ArrayDeque<*>,
) : (NavBackStackEntry) -> Unit {

    override fun invoke(entry: NavBackStackEntry) {
        // Both flags are set before navigating, so callers reading them afterwards see true.
        fail.element = true
        success.element = true
        navController.u(entry, saveState, savedState)
    }

    companion object {

        /**
         * A granted result runs onGranted, and so does a denial when there is no activity or
         * requestPermission is false.
         */
        val APPLY: (HomeScreenActionsLambda, Activity?, Boolean, HomeScreenActionsLambda, HomeScreenActionsLambda) -> (Boolean) -> Unit
            get() = { onGranted, activity, requestPermission, shouldShow, launchSettings ->
                { isGranted: Boolean ->

                    if (isGranted) {
                        onGranted()
                    } else if (activity != null && requestPermission) {
                        // On denial, the rationale check for the notification permission picks
                        // between shouldShow and launchSettings.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS)) shouldShow()
                        else launchSettings()
                    } else onGranted()
                }
            }

        val REQUEST: ((Boolean) -> Unit, Boolean, (String) -> Unit, MutableState<Boolean>, MutableState<String>) -> (t_2) -> Unit
            get() = { onValid, requestPermission, onGranted, focusRequester, istance ->
                { state: t_2 ->
                    val uiState = state as u_2
                    // A state that is not a u_2 fails the cast above with a ClassCastException.
                    onValid(uiState.b())

                    if (requestPermission && !uiState.b() && !focusRequester.value && istance.value.isEmpty()) {
                        onGranted(istance.value)
                    }

                    // Reset after every update, whether or not onGranted ran.
                    focusRequester.value = false
                }
            }
    }
}
