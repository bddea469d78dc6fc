package home.screen

import androidx.lifecycle.viewModelScope
/* Left out of the build (another version's name, used only by the wrapped case 10 below; stands nowhere in the tree):
import app.home.state.ConstantsTracker
*/
import app.permission.NotifPermissionResult
import app.permission.StorageCheckRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Clase que agrupa las acciones de la pantalla principal de Home.
 */
class HomeScreenActionsLambda(
    // Holder que contiene estado, navegación y ViewModel
    val holder: HomeScreenViewParams,
    // Identificador de la acción a ejecutar
    val actionIndex: Int,
) : () -> Unit {

    /**
     * Ejecuta la acción indicada por [actionIndex].
     */
    override fun invoke() {
        // actionIndex is a fixed code, and every value outside 0-16 falls through to the
        // notification-granted branch.
        when (actionIndex) {
            // Acción 0: abre el escáner
            0 -> {
                // task(13) runs asynchronously, so navigation and resetState happen before it
                // completes.
                holder.viewModel.viewModelScope.launch {
                    holder.viewModel.task(13)
                }
                holder.navigation.mainNavController.navigate("scanner")
                holder.viewModel.resetState()
            }

            // Runs homeEffectsTask(6), then resets the state without navigating.
            1 -> {
                holder.viewModel.viewModelScope.launch {
                    holder.viewModel.homeEffectsTask(6)
                }
                // resetState runs immediately and does not wait for the launched task to finish.
                holder.viewModel.resetState()
            }

            // Acción 2: marca que se requiere el estado de login
            2 -> {
                holder.viewModel.viewModelScope.launch {
                    holder.viewModel.homeEffectsTask(6)
                }
                // The requiredLoginStatus flag is set before resetState runs, so the order of
                // these two calls matters.
                holder.viewModel.uiState.update { uiState ->
                    uiState.copy(
                        requiredLoginStatus = true
                    )
                }
                holder.viewModel.resetState()
            }

            // Runs task(16) on the screen's coroutine scope.
            3 -> {
                holder.coroutineScope.launch {
                    holder.task(16)
                }
            }

            /* Left out of the build (another version's case: kind 4, the sheet with the closed-register notice or the login; constructed nowhere in the tree: the program builds only kinds 0-3 and 5-7 (app/ui/screens/ScreenContentLambda.kt); names HomeViewModel.sessionBody that stand nowhere in the tree):
            // Acción 4: muestra el sheet y, según el registro, avisa de cierre o inicia sesión
            4 -> {
                // show() suspends while the sheet animates, and the branch below runs without
                // waiting for it.
                holder.coroutineScope.launch {
                    holder.modalBottomSheetState.show()
                }
                if (holder.state.registerClosed) {
                    holder.showClosedRegister.value = true
                } else {
                    holder.viewModel.viewModelScope.launch {
                        holder.viewModel.sessionBody("iniciar_sesion")
                    }
                }
            }
            */

            // Acción 5: permiso de notificaciones denegado
            5 -> {
                // Actions 5 and 6 both report the notification permission as denied.
                holder.permissionViewModel.onEvent(
                    NotifPermissionResult(false)
                )
            }

            // Acción 6: permiso de notificaciones denegado
            6 -> {
                holder.permissionViewModel.onEvent(
                    NotifPermissionResult(false)
                )
            }

            // Acción 7: error de premio mayor tras una breve espera
            7 -> {
                holder.coroutineScope.launch {
                    // Waits 800 ms before navigating, and the navigation is dropped if
                    // holder.coroutineScope is cancelled first.
                    delay(800L)
                    holder.navigation.mainNavController.navigate("errormajorprize")
                }
            }

            // Acción 8: Manejo de error desconocido
            8 -> {
                holder.navigation.mainNavController.navigate("errorunknown")
            }

            // Calls trackRoute with null as the route.
            9 -> {
                holder.viewModel.trackRoute(null)
            }

            /* Left out of the build (another version's case: kind 10, the home pop-up's close; constructed nowhere in the tree: the program builds only kinds 0-3 and 5-7 (app/ui/screens/ScreenContentLambda.kt); names HomeViewModel.sendAction, ConstantsTracker.CLOSE_HOME_POP_UP_TRACK_EVENT that stand nowhere in the tree):
            // The close event is tracked before the close action runs.
            10 -> {
                holder.viewModel.sendAction(
                    ConstantsTracker.CLOSE_HOME_POP_UP_TRACK_EVENT
                )
                holder.actions.onCloseAction()
            }
            */

            // Actions 11 and 13 only hide the registration success dialog.
            11 -> {
                holder.setShowDialogRegisterSuccess(false)
            }

            12 -> {
                // Hides the success dialog first and then runs the close action.
                holder.setShowDialogRegisterSuccess(false)
                holder.actions.onCloseAction()
            }

            13 -> {
                holder.setShowDialogRegisterSuccess(false)
            }

            // Acción closed register
            14 -> {
                holder.showClosedRegister.value = false
            }

            // Acción permisos almacenamiento
            15 -> {
                // Resets the permission state before the storage check request so the check starts
                // from a clean state.
                holder.permissionViewModel.resetPermissionState()
                holder.permissionViewModel.onEvent(
                    StorageCheckRequest.INSTANCE
                )
            }

            // Acción 16: reinicia el estado de permisos
            16 -> {
                holder.permissionViewModel.resetPermissionState()
            }

            // Acción 17: permiso de notificaciones concedido
            else-> {
                holder.permissionViewModel.onEvent(
                    NotifPermissionResult(true)
                )
            }
        }
    }
}
