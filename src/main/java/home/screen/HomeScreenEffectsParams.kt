package home.screen

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import es.valrelor.juegosonce.mobile.features.home.ui.HomeViewModel
import es.valrelor.juegosonce.mobile.features.permissions.ui.PermissionsViewModel
import kotlinx.coroutines.CoroutineScope
import app.home.state.UiState

/**
 * Parámetros que se envían a los efectos de la pantalla Home.
 */
data class HomeScreenEffectsParams(
    val state: UiState,
    val permissionState: app.permission.UiState,
    val actions: HomeScreenActions,
    val navigation: HomeScreenNavigation,
    val coroutineScope: CoroutineScope,             // Para lanzar corrutinas.
    val modalBottomSheetState: ModalBottomSheetState,   // Estado del sheet.
    val nativeEJState: Boolean?,                    // Estado de EJ nativo.
    val rascaState: MutableState<Boolean>,          // Estado para rasca.
    val viewModel: HomeViewModel,
    val permissionViewModel: PermissionsViewModel,
    val sessionExpiration: Boolean,
    val context: Context
)
