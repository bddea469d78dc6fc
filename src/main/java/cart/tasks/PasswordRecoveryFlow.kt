package cart.tasks

import app.callbacks.ApiDependencies
import app.errors.ApiService
import app.errors.HttpErrorMapper
import app.lambdas.FlowLimitOperator
import app.network.handleResponse
import es.valrelor.juegosonce.mobile.features.forgottenPass.data.ForgotPasswordRequest
import es.valrelor.juegosonce.mobile.features.forgottenPass.data.NewPasswordRequest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class PasswordRecoveryFlow(
    private val token: String,
    private val email: String,
    private val dependencies: ApiDependencies,
    private val mode: Int
) : Function2<Any?, Any?, Any?> {

    /** The suspend lambda's form the view model's action builds it in (its continuation is null). */
    constructor(token: String, email: String, dependencies: ApiDependencies, completion: Continuation<*>?, mode: Int) :
        this(token, email, dependencies, mode)

    /**
     * As a flow block (FlowOperator runs it with the collector and its continuation): sends the
     * request and emits its result into the collector.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(collector: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { create().collect(collector as FlowCollector<Any?>) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    /**
     * Cold flow: no request is sent until collected, and each collection sends it again.
     */
    fun create() = flow {
        when (mode) {
            // Mode 0 asks for a recovery email; every other mode sets the new password.
            0 -> emit((dependencies.apiService as ApiService).forgotPassword(
                ForgotPasswordRequest(token, email, "sampleapp://recoverPassword")
            ).handleResponse(FlowLimitOperator(2, null, 2), HttpErrorMapper.INSTANCE))
            else -> emit((dependencies.apiService as ApiService).setNewPassword(
                NewPasswordRequest(token, email, email)
            ).handleResponse(RefreshSuspendLambda(dependencies, null, 1), HttpErrorMapper.INSTANCE))
        }
    }
}
