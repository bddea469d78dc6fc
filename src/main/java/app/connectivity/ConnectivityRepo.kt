package app.connectivity

import app.balance.ApiError
import com.chuckerteam.chucker.api.ChuckerCollector
import logging.DebugLogger
import app.session.SessionException
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class ConnectivityRepo(
    chuckerCollector: ChuckerCollector,
    private val externalScope: CoroutineScope
) {
    // Estado interno del chucker
    private val _debugChuckerState = MutableStateFlow(true)
    // Estado público del chucker
    val debugChucker: StateFlow<Boolean> = _debugChuckerState.asStateFlow()

    // Estado interno del socket timeout
    private val _socketTimeoutState = MutableStateFlow(true)
    // Estado público del socket timeout
    val socketTimeout: StateFlow<Boolean> = _socketTimeoutState.asStateFlow()

    // Estado interno de error
    private val _errorState = MutableStateFlow<ApiError?>(null)
    // Estado público de error
    val error: StateFlow<ApiError?> = _errorState.asStateFlow()
    // The error notice task (CoroutineTask kind 27) sets and clears the error through this name.
    internal val currentError get() = _errorState

    // Función para reportar error de API
    fun reportApiError(apiError: ApiError) {
        // Error reporting runs on the external scope, so it is not cancelled with the caller.
        // The error notice (CoroutineTask kind 27) runs here: shown for 800 ms, then cleared.
        externalScope.launch { currentError.update { apiError }; delay(800L); currentError.update { null } }
    }

    fun handleThrowable(throwable: Throwable) {
        when (throwable) {
            is SessionException -> {
                externalScope.launch {
                    // A session error pulses the chucker flag false for 800 ms and then restores
                    // it to true.
                    ToggleResetJob(_debugChuckerState, 0).toggle()
                }
            }

            is SocketTimeoutException -> {
                externalScope.launch {
                    // A socket timeout pulses its own flag the same way, independently of the
                    // chucker flag.
                    ToggleResetJob(_socketTimeoutState, 0).toggle()
                }
            }
        }
        // Logged for every throwable, including types that change no state; the message may be
        // null.
        DebugLogger.log("debugging connectivity repo, debugChucker ${throwable.message}")
    }

    /** The request flows report a caught throwable under this name. */
    fun reportError(throwable: Throwable) = handleThrowable(throwable)
}
