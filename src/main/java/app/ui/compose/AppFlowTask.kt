/*
 * Runs a password login as a flow block and emits its outcome. The Function2 invoke casts the
 * collector and starts the suspend invoke on the caller's continuation. For kind 0, that invoke
 * calls onEntry, sends request through the session repository's API, and passes the response to
 * handleResponse. A successful body opens the session before it becomes a TermsState, so the
 * session is already set when collectors see the value. Any other kind throws.
 */
package app.ui.compose

import app.callbacks.CancelReloadRequest
import app.network.handleResponse
import app.notice.MustChangePassword
import app.notice.Normal
import app.session.UserSessionState
import es.valrelor.juegosonce.mobile.features.login.data.LoginResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import session.SessionStateFlow

/**
 * Merged suspend lambda run as a flow's collector block (FlowOperator hands it the collector and
 * the continuation). [kind] 0 is the login that SessionStateFlow.observeSession runs: [onEntry]
 * first, then the login request, whose result is emitted as ConfigSuccess with a TermsState or as
 * the error mapper's failure.
 *
 * The other constructor forms named by ViewModelSuspendLambda (login collector, kind 23 user
 * state handler), PassiveViewModel (booking task), StartSyncLambda and com.melvarel.sdk.o_2
 * (cache loads, kind 4) are not written here: their bodies could not be worked out yet.
 */
class AppFlowTask(
    val kind: Int,
    val request: CancelReloadRequest,
    val flow: SessionStateFlow,
    val onEntry: () -> Unit
) : Function2<Any?, Continuation<Unit>, Any?> {

    /** The form observeSession builds: request, the session flow holder, the entry callback. */
    constructor(request: CancelReloadRequest, flow: SessionStateFlow, onEntry: () -> Unit) :
        this(0, request, flow, onEntry)

    /** Runs the task with [collector] as the flow's collector. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(collector: Any?, completion: Continuation<Unit>): Any? =
        suspend { invoke(collector as FlowCollector<Any?>) }.startCoroutineUninterceptedOrReturn(completion)

    /**
     * Suspends in the login call and in emit, and emits at most one value per run, none if login,
     * the mapping or the error mapper throws.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                // Runs before the request, on the collecting coroutine, so its effect comes before
                // the network call suspends.
                onEntry()
                val manager = flow.sessionRepository
                // The API service is taken from the session repository at call time, not captured
                // at construction.
                val response = manager.apiService.login(request)
                // A successful login opens the session (tokens, user code and the login's flags,
                // which LoginViewModel.onEvent reads as pendingSession) and loads its data.
                // Only mustChangePassword is mapped to its own TermsState; an empty message in
                // Normal is what the handlers take as success. The mail field is not in the
                // response and stays empty.
                val mapping: suspend (Any?) -> Any? = { body ->
                    val login = body as LoginResponse
                    manager.startSession(login)
                    if (login.mustChangePassword) MustChangePassword(login.token, login.code)
                    else Normal(login.message, login.code, "")
                }
                // Whatever handleResponse returns, the mapped success or the error mapper's value,
                // is emitted once.
                collector.emit(handleResponse(response, mapping, manager.errorMapper()))
            }
            else -> throw IllegalStateException("AppFlowTask kind $kind")
        }
    }
}
