/*
 * Loads the user's profile once, when the view model is built, and exposes it as Compose state. It
 * also relays screen actions through a buffered channel as a flow of events. The init coroutine
 * asks the repository for the profile by the stored email and reports the session and customer
 * status to analytics. It then copies the status, formatted phone and email into the state. Any
 * exception in that chain is printed, and the state keeps its defaults.
 */
package es.valrelor.juegosonce.mobile.features.personalArea.ui.logged

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.receiveAsFlow
import app.ui.components2.ModeState
import app.ui.components2.UiState
import app.personalarea.PersonalAreaRepository
import observers.refreshProfile
import app.session.WalletSessionManager
import app.flow.DataSource
import app.balance.AnalyticsProvider
import app.session2.SessionDataSource
import app.util3.allowedSpecialChars

class LoggedPersonalAreaViewModel(
    private val personalAreaRepository: PersonalAreaRepository,
    private val sessionRepository: WalletSessionManager,
    private val userRepository: SessionDataSource,
    private val analytics: AnalyticsProvider,
    private val dataSource: DataSource
) : ViewModel() {

    @JvmField val state = mutableStateOf(
        UiState()
    )
    /**
     * Because the channel is buffered, dispatch's send usually completes without waiting for a
     * collector. Events sent before anyone collects wait in the buffer, and receiveAsFlow hands
     * each event to only one collector.
     */
    val eventChannel = Channel<ModeState>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    init {
        val validChars =
           allowedSpecialChars
        viewModelScope.launch {
            try {
                val details = personalAreaRepository.refreshProfile(
                    email = userRepository.getUserEmail(),
                    phone = ""
                )
                // Reached only if refreshProfile returned; a failure above skips both the
                // analytics calls and the state update.
                val session = sessionRepository.currentSession()
                analytics.setUserStateFromSession(session, details.customerStatus)
                val dataSourceName = dataSource.currentDataSource().name
                analytics.emitPasswordChangeViewedEvent(session, dataSourceName)
                // The status is lowercased before it is stored, e.g. "ACTIVE" becomes "active".
                // The email is read from the user repository again rather than taken from details.
                state.value = state.value.copy(
                    state = details.customerStatus.lowercase(),
                    phone = formatPhoneEs(details.phone),
                    email = userRepository.getUserEmail(),
                    password = details.password,
                    isPasswordBlank = details.password.isBlank(),
                    passwordUi = details.password.ifBlank { "··················" },
                    passwordInVisible = true,
                    isPasswordFilled = details.password.any { digit -> !(digit.isDigit() || digit in allowedSpecialChars) },
                    isRetyPasswordFilled = details.password.any { it.isDigit() || it in allowedSpecialChars }
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends from a new coroutine in viewModelScope, so dispatch returns at once. After the view
     * model is cleared, that scope is cancelled and later actions are not sent.
     */
    fun dispatch(action: ModeState) {
        viewModelScope.launch {
            eventChannel.send(action)
        }
    }

    fun getState(): UiState = state.value

}

/** Whether the character [c] is one of these (one-character) strings. */
private operator fun List<String>.contains(c: Char): Boolean = contains(c.toString())

/**
 * The profile as the init block writes it into the personal area's state: the account's state,
 * phone and email. The password and its checks have no place there (the app never keeps the
 * password: the profile gives it empty).
 */
private fun UiState.copy(
    state: String,
    phone: String,
    email: String,
    password: String,
    isPasswordBlank: Boolean,
    passwordUi: String,
    passwordInVisible: Boolean,
    isPasswordFilled: Boolean,
    isRetyPasswordFilled: Boolean,
): UiState = copy(status = state, phone = phone, email = email)
