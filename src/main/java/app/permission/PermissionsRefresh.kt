/*
 * Runs one permission-screen step picked by an integer case, reading or writing flags in the
 * repository's DataStore and pushing the outcome into the view model's state flows. Case 1
 * rechecks the stored app config, case 2 chooses how to ask for notifications, case 3 records
 * adulthood, case 4 and any unlisted number switch push off or on, and case 0 acts on the days
 * since the last push check. Every DataStore case casts the repository to LocalDataRepository, so
 * another repository type throws ClassCastException.
 */
package app.permission

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import app.appconfig.AppConfigRules
import app.flow.LocalDataRepository
import app.flow.StorageKeys
import app.dialog.DialogRenderer
import es.valrelor.juegosonce.mobile.features.permissions.ui.PermissionsViewModel
import java.io.IOException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.until

class PermissionsRefresh(val caseNum: Int, val viewModel: PermissionsViewModel) {
    suspend fun run() {
        when (caseNum) {
            1 -> {
                val appConfigData = (viewModel.locationConfig.repository as LocalDataRepository).getAppConfig()
                val isAcceptable = DialogRenderer.isVersionAcceptable(appConfigData)
                val isRestrictedVersion = (isAcceptable == false)
                val noteAcceptable = DialogRenderer.getVersionNote(appConfigData)
                val isConnectedMins = (noteAcceptable == null)
                // A reload happens only when the version is not acceptable and there is no version
                // note; in every other case the stored config, restricted or not, goes to the
                // screen as a stable model.
                if ((isRestrictedVersion) && (isConnectedMins)) {
                    viewModel.loadConfig()
                }
                else {
                    viewModel.permissionState.update {
                        it.copy(appConfig = AppConfigRules.toStableModel(appConfigData))
                    }
                }
            }
            2 -> {
                val repository = viewModel.locationConfig.repository as LocalDataRepository
                // An IOException while reading becomes empty preferences, so an unreadable or
                // missing flag counts as false; any other exception still propagates.
                val hasNotif = repository.dataStore(repository.context).data
                    .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
                    .map { it[StorageKeys.notificationsRequested] }
                    .map { it ?: false }
                    .first()

                // A request already made leads to the go-to-settings prompt instead of starting
                // the requester again.
                if (hasNotif) {
                    viewModel.permissionState.update {
                        it.copy(showNotifGoSettings = true)
                    }
                } else {
                    viewModel.permissionState.update {
                        it.copy(initNotificationRequester = true)
                    }
                }
            }
            3 -> {
                val repository = viewModel.locationConfig.repository as LocalDataRepository
                repository.dataStore(repository.context).edit { it[StorageKeys.isAdult] = true }
                viewModel.permissionState.update {
                    it.copy(showDialogAdult = false)
                }
                // Once adulthood is stored, the dialog is hidden and the location step goes back
                // to IDLE.
                viewModel.locationState.update { PermissionStepState(LocationStep.IDLE) }
            }
            4 -> {
                (viewModel.locationConfig.repository as LocalDataRepository).clearPushData()
                // Stored push data is cleared first, then push is saved as disabled.
                viewModel.locationConfig.savePushEnabled(false)
            }
            0 -> {
                val repository = viewModel.locationConfig.repository as LocalDataRepository
                val pushCheckDone = repository.dataStore(repository.context).data
                    .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
                    .map { it[StorageKeys.pushCheckDone] }
                    .map { it ?: false }
                    .first()
                // A finished push check stops here, before the stored time is read.
                if (pushCheckDone) {
                    return
                }
                // A missing time defaults to 0, the epoch, so the day count becomes very large and
                // takes the over-14 branch.
                val lastTimeMs = repository.dataStore(repository.context).data
                    .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
                    .map { it[StorageKeys.pushCheckTime] }
                    .map { it ?: 0L }
                    .first()
                val instantTime = Instant.fromEpochMilliseconds(lastTimeMs)
                // fecha actual
                val now = Clock.System.now()
                val timeZone = TimeZone.currentSystemDefault()

                // Convertir los LocalDateTime a LocalDate (fecha sin hora)
                val userLocalDate = instantTime.toLocalDateTime(timeZone).date
                val todayLocalDate = now.toLocalDateTime(timeZone).date

                // Calcular la diferencia de días entre las fechas
                val daysDifference = userLocalDate.until(todayLocalDate, DateTimeUnit.DAY)

                // Example: 15 days calls setPermissionGranted(true), 10 days calls it with false,
                // and 0 to 2 days does nothing.
                if (daysDifference > 14) {
                    viewModel.setPermissionGranted(true)
                }
                else if (daysDifference > 2) {
                    viewModel.setPermissionGranted(false)
                }
            }
            else -> viewModel.locationConfig.savePushEnabled(true)
        }
    }
}
