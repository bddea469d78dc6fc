package cart.tasks

import app.callbacks.ApiDependencies
import app.errors.ApiService
import app.errors.HttpErrorMapper
import app.lambdas.FlowLimitOperator
import app.network.handleResponse
import es.valrelor.juegosonce.mobile.features.forgottenPass.data.ForgotPasswordRequest
import es.valrelor.juegosonce.mobile.features.forgottenPass.data.NewPasswordRequest
import kotlinx.coroutines.flow.flow

class PasswordRecoveryFlow(
    private val token: String,
    private val email: String,
    private val dependencies: ApiDependencies,
    private val mode: Int
) {

    /**
     * Cold flow: no request is sent until collected, and each collection sends it again.
     */
    fun create() = flow {
        when (mode) {
            // Mode 0 asks for a recovery email; every other mode sets the new password.
            0 -> emit((dependencies.apiService as ApiService).forgotPassword(
                ForgotPasswordRequest(token, email, "sampleapp://recoverPassword")
            ).handleResponse(FlowLimitOperator(2, null, 2), HttpErrorMapper))
            else -> emit((dependencies.apiService as ApiService).setNewPassword(
                NewPasswordRequest(token, email, email)
            ).handleResponse(RefreshSuspendLambda(dependencies, null, 1), HttpErrorMapper))
        }
    }
}
