/*
 * Runs one of the home screen's side effects, picked by the index given at construction, as a
 * suspend function that takes a CoroutineScope. Each branch reads a flag or value from the shared
 * HomeScreenEffectsParams. When it is set, the branch requests permissions, shows the sheet or
 * navigates. It then resets the flag, so a later run does not repeat the action. Coroutines are
 * launched on the permissions view model's scope or on state.coroutineScope, not on the scope
 * passed in.
 */
package home.screen

import androidx.compose.material.ModalBottomSheetValue
import androidx.lifecycle.viewModelScope
import homestate.ScreenStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import permissions.RequestPermissions

/**
 * Efectos de la pantalla de inicio; [index] indica cuál se ejecuta.
 */
class HomeEffectLambda(
    private val state: HomeScreenEffectsParams,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Indices 0 to 7 each have their own branch; any other value, including a negative one,
        // runs the gameToOpen branch.
        when (index) {
            0 -> {
                val permissionsViewModel = state.permissionsViewModel
                if (state.permissionState.shouldRequestPermissions) {
                    // The load is launched and not awaited, so RequestPermissions on the next line
                    // can be sent before loading completes.
                    permissionsViewModel.viewModelScope.launch { permissionsViewModel.loadPermissions() }
                    permissionsViewModel.onEvent(RequestPermissions)
                }
            }
            1 -> {
                val viewState = state.viewState
                // Both conditions must hold; a screen that is LOADED but still isLoading does not
                // request permissions.
                if (!viewState.isLoading && viewState.screenStatus == ScreenStatus.LOADED) {
                    state.permissionsViewModel.onEvent(RequestPermissions)
                }
            }
            2 -> {
                if (state.viewState.openBottomSheet) {
                    // show() suspends, so it is launched here instead of being awaited inside this
                    // effect.
                    state.coroutineScope.launch { state.modalBottomSheetState.show() }
                }
            }
            3 -> {
                if (state.viewState.navigateToLogin) {
                    state.actions.onNavigateToLogin()
                    // Clearing the request after navigating keeps a later run from seeing
                    // navigateToLogin still true and navigating again.
                    state.viewModel.clearNavigationRequest()
                }
            }
            4 -> {
                if (state.viewState.navigateToRegister) {
                    state.actions.onNavigateToRegister()
                    state.viewModel.clearNavigationRequest()
                }
            }
            5 -> {
                val pendingScratchId = state.pendingScratchId
                // An empty string means nothing is pending; resetting it to "" below keeps the
                // same id from opening twice.
                if (pendingScratchId.value.length > 0) {
                    // The tab changes first, then the scratch opens.
                    state.navigation.homeTabBarNavController.navigate("velnolio_destacados")
                    state.actions.onOpenScratch(pendingScratchId.value)
                    pendingScratchId.value = ""
                }
            }
            6 -> {
                // Al cerrarse la hoja inferior se limpian sus indicadores en el estado
                if (state.modalBottomSheetState.currentValue == ModalBottomSheetValue.Hidden && state.isSheetOpened) {
                    // Both sheet flags are reset in one update, so no state has one set without
                    // the other.
                    state.viewModel.uiState.update { it.copy(showSheet = false, showSheetContent = false) }
                }
            }
            7 -> {
                if (state.viewState.showAutoExcludeError) {
                    state.navigation.mainNavController.navigate("errorautoexclude")
                    // The flag is cleared after navigating, so the error screen opens once per
                    // raised error.
                    state.viewModel.uiState.update { it.copy(showAutoExcludeError = false) }
                }
            }
            else -> {
                val gameToOpen = state.viewState.gameToOpen
                if (gameToOpen != null) {
                    state.navigation.goToGame(gameToOpen)
                    state.viewModel.clearGameToOpen()
                }
            }
        }
    }
}
