package session

import app.callbacks.CancelReloadRequest
import app.connectivity.ConnectivityRepo
import app.errors.handleConnectivityErrors
import app.flow.FlowOperator
import app.result.PurchaseResultFlow
import app.session.WalletSessionManager
import app.ui.compose.AppFlowTask

/**
 * Holds the session manager and connectivity repo; observeSession passes this whole object into
 * AppFlowTask, so both are reachable from the flow task.
 */
class SessionStateFlow(
    val sessionRepository: WalletSessionManager,
    val connectivityErrorHandler: ConnectivityRepo
) {
    fun observeSession(
        cancelReload: CancelReloadRequest,
        onEntry: () -> Unit
    ): PurchaseResultFlow {
        val sessionFlow = AppFlowTask(cancelReload, this, onEntry)
        // Connectivity error handling wraps the task flow, so errors raised while the session flow
        // runs go to connectivityErrorHandler.
        return FlowOperator(sessionFlow).handleConnectivityErrors(connectivityErrorHandler)
    }

    /**
     * [observeSession] under the name the login and register-result handlers call it by
     * (ReferenceInvoke kinds 12 and 22); [onEntry] may be left out.
     */
    fun login(request: CancelReloadRequest, onEntry: (() -> Unit)?): PurchaseResultFlow =
        observeSession(request) { onEntry?.invoke() }

    /** [login] under the name the biometric login calls it by (ViewModelSuspendLambda 13). */
    fun execute(request: CancelReloadRequest, onEntry: (() -> Any?)?): PurchaseResultFlow =
        observeSession(request) { onEntry?.invoke() }
}
