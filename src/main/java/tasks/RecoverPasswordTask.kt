/*
 * Sends a new password for a recovery link and emits the mapped result into a collector. invoke
 * builds a flow that makes one API call, passes the response through handleResponse with a refresh
 * step and the HTTP error mapper, and collects it into the given collector. All of this starts on
 * the caller's continuation.
 */
package tasks

import app.callbacks.ApiDependencies
import app.errors.ApiService
import app.errors.HttpErrorMapper
import app.network.handleResponse
import cart.tasks.RefreshSuspendLambda
import es.valrelor.juegosonce.mobile.features.forgottenPass.data.NewPasswordRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * The new-password form's recover request (actions.DispatchLambda 17, kind 3), as a flow block: sets
 * [newPassword] (typed twice, [newPasswordRepeated]) with the recovery link's [token], through the
 * API's new-password request, and emits its result as the forgotten-password flow does. The API's
 * request has no field for the link's [code], so it is not sent.
 */
class RecoverPasswordTask(
    private val newPassword: String,
    private val newPasswordRepeated: String,
    private val code: String,
    private val token: String,
    private val dependencies: ApiDependencies,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Both arguments arrive untyped: the first must be a FlowCollector and the second the
     * continuation of the collecting coroutine.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(collector: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = {
            flow {
                // The flow emits exactly one value. An exception thrown by setNewPassword itself
                // leaves collect instead of being emitted.
                emit((dependencies.apiService as ApiService).setNewPassword(
                    NewPasswordRequest(token, newPassword, newPasswordRepeated)
                ).handleResponse(RefreshSuspendLambda(dependencies, null, 1), HttpErrorMapper.INSTANCE))
            }.collect(collector as FlowCollector<Any?>)
        }
        // The block starts unintercepted on the given continuation. It returns COROUTINE_SUSPENDED
        // if it suspends; otherwise it finishes at once with its result.
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
