/*
 * Lets a caller using the composer calling form reach the PermissionsScreen composable, picking
 * the screen's own default view model when none is supplied.
 */
package app.permission

import androidx.compose.runtime.Composer
import app.ui.compose.DispatchLambda
import es.valrelor.juegosonce.mobile.features.permissions.ui.PermissionsViewModel
import r2.composeCall

/**
 * The composer form of the [PermissionsScreen] composable, as the route content of "permission"
 * calls it (PermissionsScreen.Content): a null [viewModel] is the screen's default (the Hilt view
 * model of the entry).
 */
object PermissionsScreen {
    @JvmStatic
    fun Content(viewModel: PermissionsViewModel?, onEvent: DispatchLambda, composer: Composer, changed: Int) {
        composeCall(composer) {
            // With no view model the call leaves the parameter out, so the screen's default
            // applies; otherwise the given one is used.
            if (viewModel == null) PermissionsScreen(onEvent = onEvent) else PermissionsScreen(viewModel, onEvent)
        }
    }
}
