package app.scanner

import es.valrelor.juegosonce.mobile.features.permissions.ui.PermissionsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The coroutine the permissions screen's continue action (actions.DispatchLambda case 12, kind 16)
 * launches before it runs the notification permission request: the request is being made, so the
 * flag that starts the requester (set by the notifications check) is cleared and does not start it
 * again on the next composition.
 */
@Suppress("UNUSED_PARAMETER")
internal fun ScreenTask(model: PermissionsViewModel, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    model.permissionState.update { it.copy(initNotificationRequester = false) }
}
