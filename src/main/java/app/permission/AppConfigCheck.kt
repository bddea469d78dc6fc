package app.permission

import androidx.lifecycle.viewModelScope
import app.appconfig.AppConfigRules
import app.balance.ConfigResult
import app.balance.ConfigSuccess
import app.balance.RequestFailureResult
import app.support.CommonUtils
import app.dialog.DialogRenderer
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.AppConfigModel
import es.valrelor.juegosonce.mobile.features.permissions.ui.PermissionsViewModel
import java.security.MessageDigest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.DebugLogger

/**
 * Runs one step of the app-config check; caseIndex 1 expects a RequestFailureResult, and any other
 * value expects a ConfigSuccess whose data is an AppConfigModel. A mismatched configResult throws
 * ClassCastException.
 */
class AppConfigCheck(val caseIndex: Int, val configResult: ConfigResult, val viewModel: PermissionsViewModel) {
    suspend fun run() {
        when (caseIndex) {
            1 -> {
                val result = configResult as RequestFailureResult
                val msg = CommonUtils.getErrorStringForCode(result.requestFailure)
                DebugLogger.log("<< error calling appConfig: $msg")
                // The refresh is launched separately, so the step below is marked DONE without
                // waiting for the local config reload to finish.
                viewModel.viewModelScope.launch {
                    PermissionsRefresh(1, viewModel).run()
                }
                viewModel.locationState.update { PermissionStepState(LocationStep.DONE) }
            }
            else -> {
                val result = (configResult as ConfigSuccess).data as AppConfigModel
                val isAcceptable = DialogRenderer.isAcceptable(result)
                val isRestrictedVersion = (isAcceptable == false)
                // A usable app (no closed day, maintenance or required update) ends the step unless
                // a new warning is to be shown; otherwise the config goes to the screen's dialogs.
                if (!isRestrictedVersion) {
                    var showWarning = false
                    val warning = result.warning
                    val info = DialogRenderer.getInfo(result)
                    // Missing warning fields count as empty strings, so a null warning hashes only
                    // the info text.
                    val resultText =
                        (warning?.message ?: "") + info

                    // --- Calcular hash SHA-256 del resultText completo ---
                    val digest = MessageDigest.getInstance("SHA-256")
                    // Encoding as UTF-8 makes the same text give the same hash on every device.
                    val hashBytes = digest.digest(resultText.toByteArray(Charsets.UTF_8))
                    // Each byte becomes two lowercase hex digits, so the SHA-256 result is always
                    // 64 characters.
                    val printedResultHash = hashBytes.joinToString("") { "%02x".format(it) }

                    // The answer is awaited (run is suspending), so it is known before the check below.
                    showWarning = viewModel.shouldShowWarning(info, printedResultHash)

                    // Sin aviso pendiente se da el paso por terminado
                    if (!showWarning) {
                        viewModel.locationState.update { PermissionStepState(LocationStep.DONE) }
                        return
                    }
                }

                // Reached only when the version is acceptable or a warning is to be shown.
                viewModel.permissionState.update {
                    it.copy(appConfig = AppConfigRules.toStableModel(result))
                }
            }
        }
    }
}
