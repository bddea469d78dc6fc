package es.valrelor.juegosonce.mobile.features.forgottenPass.newPass

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.balance.AnalyticsProvider
import app.callbacks.ApiDependencies
import app.connectivity.ConnectivityRepo
import coroutines.CoroutineBuildersKt
import kotlinx.coroutines.Dispatchers
import app.dispatch.MultiStateSuspendLambda
import app.dispatch.SuspendBlock
import es.valrelor.juegosonce.mobile.R
import app.flow.FlowOperator
import cart.tasks.PasswordRecoveryFlow
import flowops.FlowUtils
import newpass.NewPassAction
import newpass.NewPassCollectJob
import newpass.NewPassUiState
import newpass.SingletonPair
import kotlinx.coroutines.flow.MutableStateFlow
import app.util3.allowedSpecialChars
import app.util3.containsAnyIgnoreCase
import app.util3.hasDigit
import app.util3.hasLowercase
import app.util3.hasSpace
import app.util3.hasUppercase
import app.util3.isValidPassword
import app.util3.passwordDoesNotContain

class NewPassViewModel (
    val repository: ApiDependencies,
    val analytics: AnalyticsProvider,
) : ViewModel() {

    val _uiState: MutableStateFlow<NewPassUiState> = MutableStateFlow(NewPassUiState())

    var newPassword: String? = null

    /**
     * Only the two SingletonPair actions are handled; any other action does nothing.
     */
    fun onAction(data: String?, action: NewPassAction) {
        val pairData = SingletonPair.first
        if (action == pairData) {
            // An empty or null password never reaches the repository and only sets confirmError.
            if (data != null && data.length != 0) {
                this.newPassword = data
                resetToken?.let { token ->
                    // Opened from a reset link: the new password is set with the link's token
                    // (Users/NewPassword); the collector's reset form marks a success or a failure.
                    val resetFlow = FlowUtils.flowOn(
                        FlowOperator(PasswordRecoveryFlow(token, data, repository, null, 1)),
                        repository.connectivity as ConnectivityRepo
                    )
                    CoroutineBuildersKt.launch(viewModelScope, Dispatchers.IO, NewPassCollectJob(resetFlow, null, this, 1), 2)
                    return
                }
                // The request flow runs on the connectivity repository context and is collected on
                // the background dispatcher.
                val tokenFlow = FlowUtils.flowOn(
                    FlowOperator(SuspendBlock(repository, data, null, 18)),
                    repository.connectivity as ConnectivityRepo
                )
                CoroutineBuildersKt.launch(viewModelScope, Dispatchers.IO, NewPassCollectJob(tokenFlow, null, this, 0), 2)
            } else {
                // Compare-and-set retry until the state update is applied
                do {
                    val value = _uiState.value
                } while (!_uiState.compareAndSet(value, value.copy(loading = false, errorNewPass = R.string.error_validation_emptyField)))
            }
        } else if (action == SingletonPair.second) CoroutineBuildersKt.launch(viewModelScope, null, MultiStateSuspendLambda(this, null, 9), 3)
    }

    fun onConfirmPasswordChanged(confirmPass: String) {
        // Retries until no concurrent update slipped in between reading and writing the state.
        do {
            val value = _uiState.value
        } while (!_uiState.compareAndSet(value, value.copy(
            confirmPass = confirmPass,
            errorConfirmPass = if (_uiState.value.newPass == confirmPass) null else R.string.error_validation_differentPassword
        )))
    }

    /**
     * The new password as typed (the new-password screen's first field): its checklist by the
     * register form's password rules (8 to 16 characters, no personal data, the allowed character
     * types), the only personal data on this screen being the account's email; a non-empty
     * confirmation is compared again.
     */
    fun onNewPasswordChanged(pass: String) {
        do {
            val value = _uiState.value
            val email = value.email.substringBefore('@')
            val validLength = pass.length in 8..16
            val noPrivateData = (email.isEmpty() || passwordDoesNotContain(email, pass)) && !pass.hasSpace() && pass.isNotEmpty()
            val validTypes = isValidPassword(pass)
            val next = value.copy(
                newPass = pass,
                numCharsOk = validLength,
                noPrivateDataOk = noPrivateData,
                typeCharsOk = validTypes,
                passHasUppercase = pass.hasUppercase(),
                passHasLowercase = pass.hasLowercase(),
                passHasDigits = pass.hasDigit(),
                passHasSymbols = pass.containsAnyIgnoreCase(allowedSpecialChars),
                errorNewPass = if (validLength && noPrivateData && validTypes) null else R.string.error_validation_password,
                errorConfirmPass = if (value.confirmPass.isEmpty() || value.confirmPass == pass) null else R.string.error_validation_differentPassword
            )
        } while (!_uiState.compareAndSet(value, next))
    }

    // The state and the confirmation handler under the names the form's bound handlers use
    // (ReferenceInvoke kind 6, EventDispatcher kinds 8 and 9).
    val uiState: MutableStateFlow<NewPassUiState> get() = _uiState

    val state: MutableStateFlow<NewPassUiState> get() = _uiState

    fun onConfirmPassChange(passConfirm: String) = onConfirmPasswordChanged(passConfirm)

    /** The reset link's token the update action sends the new password with; null until a link gives one. */
    var resetToken: String? = null
}
