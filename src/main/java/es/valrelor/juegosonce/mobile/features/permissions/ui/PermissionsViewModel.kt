package es.valrelor.juegosonce.mobile.features.permissions.ui

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.ConfigRepository
import app.context.ViewHelper
import androidx.datastore.preferences.core.edit
import app.flow.StorageKeys
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.location.LocationClientHolder
import app.permission.CameraCheckRequest
import app.permission.ClipboardCheckRequest
import app.permission.DismissLocationDialogs
import app.permission.LoadConfigRequest
import app.permission.LocationCheckRequest
import app.permission.MicCheckRequest
import app.permission.NotifPermissionRequest
import app.permission.NotifPermissionResult
import app.permission.PermissionAction
import app.permission.PermissionStepState
import app.permission.SetLocationEnable
import app.permission.StorageCheckRequest
import app.permission.UiState
import app.permission.LocationStep
import app.permission.PermissionsConfig
import app.permission.PermissionsRefresh
import app.permission.AppConfigCheck
import app.permission.LegalAgeAccepted
import app.permission.RequestNotificationPermission
import app.permission.WarningDismissed
import app.balance.ApiError
import app.balance.ConfigResult
import app.balance.ConfigSuccess
import app.balance.RequestFailureResult
import java.io.IOException
import com.squareup.moshi.JsonDataException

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

    private val _locationState = MutableStateFlow(PermissionStepState(LocationStep.IDLE))
    val locationStateFlow = _locationState.asStateFlow()

    // The state as the screen and the permission checks (PermissionsRefresh, AppConfigCheck) name it.
    val uiStateFlow get() = permissionStateFlow
    val permissionState get() = _permissionState
    val locationState get() = _locationState

    /**
     * The stored settings that the permission checks read and write.
     */
    val locationConfig = PermissionsConfig(configManager.dataSource)

    fun onEvent(event: PermissionAction) {
        when (event) {
            is NotifPermissionRequest -> {
                viewModelScope.launch { checkNotifications() }
            }

            is LocationCheckRequest -> {
                viewModelScope.launch { checkLegalAgeAndLocation() }
            }

            is CameraCheckRequest -> {
                viewModelScope.launch { PermissionsRefresh(1, this@PermissionsViewModel).run() }
            }

            is MicCheckRequest -> {
                // Clears the settings navigation flag before asking for the last location; both
                // result callbacks are empty, so the location is not stored.
                _permissionState.update { it.copy(navToNotifSettings = false, initLocationRequester = false) }
                locationClientHolder.requestLastLocation(
                    viewModelScope,
                    { location ->
                        viewModelScope.launch { checkCountry(location) }
                    },
                    {
                        _locationState.update { PermissionStepState(LocationStep.NOTIFICATIONS) }
                    },
                )
            }

            is LoadConfigRequest -> {
                loadConfig()
                checkConfig()
            }

            is ClipboardCheckRequest -> {
                // Reset then set, so collectors see a change to true even if the flag was already
                // true.
                _permissionState.update { it.copy(navToNotifSettings = false) }
                _permissionState.update { it.copy(navToNotifSettings = true) }
            }

            is StorageCheckRequest -> {
                viewModelScope.launch {
                    PermissionsRefresh(3, this@PermissionsViewModel).run()
                }
            }

            is NotifPermissionResult -> {
                // The license module checked depends on whether notification permission was
                // granted.
                if (event.granted) {
                    notificationAnswer = viewModelScope.launch {
                        PermissionsRefresh(5, this@PermissionsViewModel).run()
                    }
                } else {
                    notificationAnswer = viewModelScope.launch {
                        PermissionsRefresh(4, this@PermissionsViewModel).run()
                    }
                }
                // Any notification result closes both dialogs and marks the location step as done,
                // whatever the answer.
                _permissionState.update { it.copy(showDialogAdult = false, showLocationDisable = false) }
                _locationState.update { PermissionStepState(LocationStep.DONE) }
            }

            is SetLocationEnable -> {
                _permissionState.update { it.copy(showLocationDisable = event.isLocationDisable) }
            }

            WarningDismissed -> {
                _locationState.update { PermissionStepState(LocationStep.DONE) }
            }

            LegalAgeAccepted -> {
                viewModelScope.launch { PermissionsRefresh(3, this@PermissionsViewModel).run() }
            }

            RequestNotificationPermission -> {
                _permissionState.update { it.copy(showNotificationSheet = false) }
                viewModelScope.launch { PermissionsRefresh(2, this@PermissionsViewModel).run() }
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
        viewModelScope.launch { locationConfig.savePushEnabled(granted) }
        _permissionState.update { it.copy(showDialogAdult = true) }
    }

    /**
     * True the first time a warning ([info], hashed as [hash]) is met: its hash is stored, so the
     * same warning is not shown again; false when it was shown before or there is none.
     */
    suspend fun shouldShowWarning(info: String, hash: String): Boolean {
        if (info.isEmpty()) return false
        val store = locationConfig.repository.cartState()
        val shown = store.data.first()[StorageKeys.warningHash]
        if (shown == hash) return false
        store.edit { it[StorageKeys.warningHash] = hash }
        return true
    }

    /**
     * Fetches the app config and runs the screen's config check on the result (AppConfigCheck): a
     * failed fetch falls back to the stored config, and a config with no new warning ends the step.
     */
    fun checkConfig() {
        viewModelScope.launch {
            val result: ConfigResult = try {
                val response = appConfigRepository.appConfigApi.fetch()
                val body = response.body()
                if (response.isSuccessful && body != null) ConfigSuccess(body)
                else RequestFailureResult(ApiError(response.code(), response.message()))
            } catch (e: IOException) {
                RequestFailureResult(ApiError(0, e.message ?: "ApiError"))
            } catch (e: JsonDataException) {
                // A config the app can't read counts as a failed fetch: the stored one is used.
                RequestFailureResult(ApiError(0, e.message ?: "ApiError"))
            }
            appConfigRepository.cache = result
            AppConfigCheck(if (result is ConfigSuccess) 0 else 1, result, this@PermissionsViewModel).run()
        }
    }

    /** The store write of this run's notification answer (PermissionsRefresh 4 or 5). */
    private var notificationAnswer: Job? = null

    /**
     * The checks once the config has passed: the legal age first (its sheet while no answer is stored;
     * an answer starts the flow again), then the location permission (asked while not granted, the
     * screen's location step), then where the device is ([MicCheckRequest]).
     */
    private suspend fun checkLegalAgeAndLocation() {
        if (locationConfig.repository.cartState().data.first()[StorageKeys.isAdult] != true) {
            _permissionState.update { it.copy(showDialogAdult = true) }
        } else if (!locationClientHolder.isLocationGranted()) {
            _permissionState.update { it.copy(initLocationRequester = true) }
            _locationState.update { PermissionStepState(LocationStep.LOCATION) }
        } else {
            onEvent(MicCheckRequest.INSTANCE)
        }
    }

    /** A device known to be outside Spain stays on its notice; otherwise the notifications come next. */
    private suspend fun checkCountry(location: android.location.Location) {
        val country = locationClientHolder.countryOf(location)
        if (country != null && country != "ES") {
            _permissionState.update { it.copy(showLocationNotSpain = true) }
        } else {
            _locationState.update { PermissionStepState(LocationStep.NOTIFICATIONS) }
        }
    }

    /**
     * The notification step: its sheet while the permission is not granted and was never answered;
     * a refusal once its days are due asks again; otherwise nothing is left and the screen goes on.
     */
    private suspend fun checkNotifications() {
        // An answer of this run is stored before the step passes: the screen goes on then, and its
        // scope, which the write runs in, ends with it.
        notificationAnswer?.join()
        val answered = locationConfig.repository.cartState().data.first()[StorageKeys.notificationPermTime] != null
        if (locationClientHolder.isNotificationGranted()) {
            _locationState.update { PermissionStepState(LocationStep.PASSED) }
        } else if (answered) {
            // A refusal is asked again by its rule of days (PermissionsRefresh 0), through the sheet
            // that setPermissionGranted raises, whose answer runs the steps again; until then it passes.
            PermissionsRefresh(0, this).run()
            if (!_permissionState.value.showDialogAdult) _locationState.update { PermissionStepState(LocationStep.PASSED) }
        } else {
            _permissionState.update { it.copy(showNotificationSheet = true) }
        }
    }

    /** Opens the screen of [intent] (the app's settings page, where a denied permission is given). */
    fun navigate(intent: Intent) = locationClientHolder.startActivity(intent)
}
