/*
 * Draws the home's scan button and opens the scanner only once the camera permission is held. Each
 * tap checks the permission. If it is held, openScanner runs at once. If not, the remembered
 * launcher asks for it, and its callback either runs the same openScanner or takes the refusal
 * path. Both outcomes end with resetState. The launcher is created during composition, so it
 * already exists when the button is tapped.
 */
package app.lottery.ui4

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.home.ui.showScanButton
import es.valrelor.juegosonce.mobile.features.home.ui.HomeViewModel
import home.screen.homeEffectsTask
import home.screen.resetState
import home.screen.task
import kotlinx.coroutines.launch

/**
 * The home's scan button (the scan action that app.ui.screens.ScreenContentLambda 5 hands the home's
 * content). As app.actions.PermissionRequestLambda 2 does, the scanner opens once the camera
 * permission is held, else the permission is asked for first. Opening it is HomeScreenActionsLambda 0:
 * the permission logged as accepted (the home job 13), the route "scanner" on [mainNavController], the
 * prompt's state put back; a refusal is HomeScreenActionsLambda 1: logged (home effect 6), the state
 * put back.
 */
@Composable
internal fun HomeScanButton(homeViewModel: HomeViewModel, mainNavController: NavController) {
    val context = LocalContext.current
    // One lambda serves both the already-granted tap and the granted callback, so both paths log,
    // navigate and reset in the same way. The task is only launched in the view model's scope, so
    // navigating does not wait for it to finish.
    val openScanner = {
        homeViewModel.viewModelScope.launch { homeViewModel.task(13) }
        mainNavController.navigate("scanner")
        homeViewModel.resetState()
    }
    // Remembered across recompositions; the callback gets true only when the user grants CAMERA in
    // the system prompt.
    val cameraPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            openScanner()
        } else {
            homeViewModel.viewModelScope.launch { homeViewModel.homeEffectsTask(6) }
            homeViewModel.resetState()
        }
    }
    showScanButton(Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
        // Checked on every tap rather than once, because the permission can be granted or revoked
        // in system settings while this screen stays composed.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openScanner()
        } else {
            cameraPermission.launch(Manifest.permission.CAMERA)
        }
    }
}
