package es.valrelor.juegosonce.mobile.features.permissions.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.ConfigRepository
import app.context.ViewHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.location.LocationClientHolder
import app.permission.CameraCheckRequest
import app.permission.ClipboardCheckRequest
import permission.DismissLocationDialogs
import permission.LoadConfigRequest
import app.permission.LocationCheckRequest
import app.permission.MicCheckRequest
import app.permission.NotifPermissionRequest
import app.permission.NotifPermissionResult
import permission.PassivoCart
import app.permission.PermissionAction
import app.permission.PermissionStepState
import permission.ProductCarousel
import app.permission.SetLocationEnable
import permission.StepDone
import permission.StepIdle
import app.permission.StorageCheckRequest
import permission.TutorialDismissed
import permission.TutorialScan
import app.permission.UiState

class PermissionsViewModel(
    private val configManager: ViewHelper,
    private val locationClientHolder: LocationClientHolder,
    private val appConfigRepository: ConfigRepository
) : ViewModel() {

    /**
     * Screen flags and app config; the location step state is kept separately in _locationState.
     */
    private val _permissionState = MutableStateFlow(UiState())
    val permissionStateFlow = _permissionState.asStateFlow()

    private val _locationState = MutableStateFlow(PermissionStepState(StepIdle))
    val locationStateFlow = _locationState.asStateFlow()

    fun onEvent(event: PermissionAction) {
        when (event) {
            is NotifPermissionRequest -> {
                viewModelScope.launch { appConfigRepository.checkNotificationPermission() }
            }

            is LocationCheckRequest -> {
                viewModelScope.launch { appConfigRepository.checkLocationPermission() }
            }

            is CameraCheckRequest -> {
                viewModelScope.launch { appConfigRepository.checkModuleLicense(PassivoCart) }
            }

            is MicCheckRequest -> {
                // Clears the settings navigation flag before asking for the last location; both
                // result callbacks are empty, so the location is not stored.
                _permissionState.update { it.copy(navToNotifSettings = false) }
                locationClientHolder.requestLastLocation(
                    viewModelScope,
                    { location ->
                    },
                    {
                    },
                )
            }

            is LoadConfigRequest -> {
                loadConfig()
            }

            is ClipboardCheckRequest -> {
                // Reset then set, so collectors see a change to true even if the flag was already
                // true.
                _permissionState.update { it.copy(navToNotifSettings = false) }
                _permissionState.update { it.copy(navToNotifSettings = true) }
            }

            is StorageCheckRequest -> {
                viewModelScope.launch {
                    appConfigRepository.checkModuleLicense(ProductCarousel)
                }
            }

            is NotifPermissionResult -> {
                // The license module checked depends on whether notification permission was
                // granted.
                if (event.granted) {
                    viewModelScope.launch {
                        appConfigRepository.checkModuleLicense(TutorialScan)
                    }
                } else {
                    viewModelScope.launch {
                        appConfigRepository.checkModuleLicense(TutorialDismissed)
                    }
                }
                // Any notification result closes both dialogs and marks the location step as done,
                // whatever the answer.
                _permissionState.update { it.copy(showDialogAdult = false, showLocationDisable = false) }
                _locationState.update { PermissionStepState(StepDone) }
            }

            is SetLocationEnable -> {
                _permissionState.update { it.copy(isLocationDisabled = event.isLocationDisabled) }
            }

            DismissLocationDialogs -> {
                _permissionState.update { it.copy(showLocationNotSpain = false, showNotifGoSettings = false) }
            }
        }
    }

    /**
     * Each call starts another collector in viewModelScope; repeated LoadConfigRequest events add
     * collectors that all write appConfig.
     */
    fun loadConfig() {
        configManager.repository.observeConfig()
            .onEach { config -> _permissionState.update { it.copy(appConfig = config) } }
            .launchIn(viewModelScope)
    }

    fun resetPermissionState() {
        _permissionState.update { it.copy(showDialogAdult = false, showLocationDisable = false) }
    }

    fun setPermissionGranted(granted: Boolean) {
        // The stored grant is written asynchronously, while the adult dialog flag is raised at
        // once, so it may be visible before the write completes.
        viewModelScope.launch { appConfigRepository.setLocationPermissionGranted(granted) }
        _permissionState.update { it.copy(showDialogAdult = true) }
    }

}
