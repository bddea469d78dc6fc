package app.permission

import analytics.AnalyticsTracker
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import es.valrelor.juegosonce.mobile.features.login.ui.LoginViewModel
import es.valrelor.juegosonce.mobile.features.permissions.ui.PermissionsViewModel
/* Left out of the build (only the left-out case uses it): import events.toParams */
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import params.AnalyticsParams

/**
 * The type of data depends on caseIndex: 1 expects a Ref.ObjectRef holding a TextView, 0 expects a
 * PermissionsViewModel, and any other value expects a LoginViewModel.
 */
class PermissionsStateUpdate(val caseIndex: Int, val viewModelData: Boolean, val data: Any?) {
    suspend fun run() {
        when (caseIndex) {
            1 -> {
                if (viewModelData) {
                    // The ref's element may be null, and then no accessibility event is sent.
                    val textView = (data as Ref.ObjectRef<*>).element as TextView?
                    textView?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
            }
            0 -> {
                val viewModel = data as PermissionsViewModel
                viewModel.permissionState.update {
                    // The adult dialog stays visible only while viewModelData is false.
                    it.copy(showDialogAdult = !viewModelData)
                }
                if (viewModelData) {
                    // Resetting the location step to IDLE lets the location flow start again once
                    // the adult check has passed.
                    viewModel.locationState.update { PermissionStepState(LocationStep.IDLE) }
                }
            }
/* Left out of the build (another version's case: the login's session-expired logout; constructed nowhere in the tree; names LoginViewModel.logOutSessionUseCase, events.toParams that stand nowhere in the tree):
            else -> {
                val viewModel = data as LoginViewModel
                viewModel.viewModelScope.launch {
                    // The logout runs in viewModelScope, so the analytics event below may be sent
                    // before it completes.
                    viewModel.logOutSessionUseCase()
                }

                if (viewModelData) (viewModel.analytics as AnalyticsTracker).logEvent("home", arrayOf(
                    AnalyticsParams.param(
                        viewModel.analytics,
                        "screen",
                        "sesion_expirada"
                    )
                ).toParams(), true)
            }
*/
        }
    }
}
