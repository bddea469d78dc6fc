/*
 * Groups into one value the home screen's view state, navigation, view models, sheet state and
 * callbacks.
 */
package home.screen

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import app.callbacks3.ReceiverFunction1
import es.valrelor.juegosonce.mobile.features.home.ui.HomeViewModel
import es.valrelor.juegosonce.mobile.features.permissions.ui.PermissionsViewModel
import homestate.ViewState
import kotlinx.coroutines.CoroutineScope
import app.permission.UiState

/**
 * The fields themselves cannot be reassigned. Still, showClosedRegister and floatingButtonExpanded
 * are MutableState holders, so writes through them reach every holder of the same instance.
 * actionOnLogin pairs a nullable action with a nullable flag and changes only through
 * setActionOnLogin.
 */
data class HomeScreenViewParams(
    val state: ViewState,
    val navigation: HomeScreenNavigation,
    val actions: HomeScreenActions,
    val config: HomeScreenConfig,
    val onClickBottomNavigationItem: ReceiverFunction1,
    val coroutineScope: CoroutineScope,
    val modalBottomSheetState: ModalBottomSheetState,
    val actionOnLogin: Pair<(() -> Unit)?, Boolean?>,
    val setActionOnLogin: (Pair<(() -> Unit)?, Boolean?>) -> Unit,
    val showDialogRegisterSuccess: Boolean,
    val setShowDialogRegisterSuccess: (Boolean) -> Unit,
    val showClosedRegister: MutableState<Boolean>,
    val viewModel: HomeViewModel,
    val permissionViewModel: PermissionsViewModel,
    val permissionState: UiState,
    val context: Context,
    val floatingButtonExpanded: MutableState<Boolean>,
    val updateCurrentScroll: (String) -> Unit,
    val activeScanner: Boolean,
    val hideFabByTutorial: Boolean
)
