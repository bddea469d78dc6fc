/*
 * Keeps the login screen's state in one MutableStateFlow and changes it only through copy-based
 * updates. At construction it starts mirroring the wallet balance into that state. After a login
 * attempt, the caller passes the resulting TermsState to onEvent, which turns it into loading,
 * error or next-step flags. For a successful login with a pending session, onEvent also starts the
 * initial-data load, analytics and a config refresh. clearError and hideLoading later lower the
 * terms and prize flags once the screen has acted on them.
 */
package es.valrelor.juegosonce.mobile.features.login.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.balance.AnalyticsProvider
import app.context.ViewHelper
import app.flow.DataSource
import app.login.effects.LoginUiState
import app.notice.MustAcceptTerms
import app.notice.MustChangePassword
import app.notice.MustTransferPrize
import app.notice.Normal
import app.notice.TermsState
import app.purchase.SessionTracker
import app.session.WalletSessionManager
import app.text.DynamicString
import app.text.ResourceText
import es.valrelor.juegosonce.mobile.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import session.SessionStateFlow

class LoginViewModel(
    val loginRepository: SessionStateFlow,
    private val sessionRepository: WalletSessionManager,
    googleManager: ViewHelper?,
    private val dataSource: DataSource,
    val analytics: AnalyticsProvider,
    private val adjustEvents: SessionTracker,
) : ViewModel() {

    /**
     * Every write goes through update with copy, so each change is applied atomically against the
     * latest value, and fields not named in the copy keep their values.
     */
    val uiState = MutableStateFlow(LoginUiState())

    /** The app configuration's source (the login's maintenance window is read from it). */
    val configRepository: DataSource get() = dataSource

    /**
     * Copies each balance the session fetches into the state. (Another version combined it with
     * the wallet history and the pending purchases and dropped their values; this session keeps
     * neither.)
     */
    init {
        // The collection runs in viewModelScope, so it stops when the view model is cleared; each
        // emission replaces only balance.
        sessionRepository.walletBalance.onEach { balance ->
            uiState.update {
                it.copy(
                    balance = balance,
                )
            }
        }.launchIn(viewModelScope)
    }

    /**
     * A null event, or any TermsState subtype not tested below, leaves the state untouched.
     * notTerms is used only on the Normal path with an empty message, and only when sessionOK is
     * true and notTerms is non-null.
     */
    fun onEvent(event: TermsState?, notTerms: String?, sessionOK: Boolean) {
        // Password change required: loading stops and a MustChangePassword holding only the
        // event's token is stored for the screen to act on.
        if (event is MustChangePassword) {
            uiState.update {
                it.copy(
                    isLoading = false,
                    mustChangePassword = MustChangePassword(event.token)
                )
            }
        } else if (event is MustAcceptTerms) {
            // Terms acceptance is requested: a new MustAcceptTerms built from the event's token
            // becomes acceptTermsRequest, which clearError later resets.
            uiState.update {
                it.copy(
                    isLoading = false,
                    acceptTermsRequest = MustAcceptTerms(event.token, "")
                )
            }
        } else if (event is Normal) {
            // An empty message marks a successful login; a non-empty one is error text shown to
            // the user by the else branch.
            if (event.message.isEmpty()) {
                if (sessionOK && notTerms != null)
                    // Launched in the session manager's externalScope rather than viewModelScope,
                    // so this load is not tied to the view model's lifetime.
                    sessionRepository.externalScope.launch {
                        sessionRepository.getInitialData(notTerms)
                    }
                // Login is tracked for every empty-message Normal event, even when pendingSession
                // turns out to be null below.
                viewModelScope.launch {
                    analytics.trackLogin()
                }
                // The checks run in order and only the first true one sets its flag. For example,
                // with terms not accepted and majorPrize true, only mustAcceptTerms becomes true.
                // loginSuccess is set only when all four checks pass, and with no pending session
                // the state gets the unknown-error text instead.
                sessionRepository.pendingSession?.let {
                    when {
                        it.termsAndConditions.not() -> uiState.update { state ->
                            state.copy(
                                isLoading = false,
                                mustAcceptTerms = true
                            )
                        }
                        it.temporalSuspension -> uiState.update { state ->
                            state.copy(
                                isLoading = false,
                                mustBeInformedOfSusp = true
                            )
                        }
                        it.majorPrize -> uiState.update { state ->
                            state.copy(
                                isLoading = false,
                                mustInformMajorPrize = true
                            )
                        }
                        it.majorPrizeAccumulated -> uiState.update { state ->
                            state.copy(
                                isLoading = false,
                                mustInformAccPrize = true
                            )
                        }
                        else -> {
                            // launch returns at once, so loginSuccess below can be emitted before
                            // offerNewData has finished.
                            viewModelScope.launch {
                                dataSource.offerNewData()
                            }
                            uiState.update { state ->
                                state.copy(
                                    isLoading = false,
                                    loginSuccess = true
                                )
                            }
                        }
                    }
                } ?: uiState.update { state ->
                    state.copy(
                        isLoading = false,
                        errorMessage = ResourceText(R.string.commons_error_unknown)
                    )
                }
            } else {
                // Failed login: the message becomes the error text and both typed fields are
                // emptied.
                uiState.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = DynamicString(event.message),
                        userInput = "",
                        password = ""
                    )
                }
            }
        } else if (event is MustTransferPrize) {
            // Reuses the mustInformMajorPrize flag of the majorPrize case, so the screen reacts to
            // both the same way.
            uiState.update {
                it.copy(
                    isLoading = false,
                    mustInformMajorPrize = true,
                )
            }
        }
    }

    /**
     * Lowers both terms signals, the flag and the request object; errorMessage and all other
     * fields keep their values.
     */
    fun clearError() {
        uiState.update {
            it.copy(
                mustAcceptTerms = false,
                acceptTermsRequest = null
            )
        }
    }

    /**
     * Lowers the three prize-notice flags; isLoading is not changed here.
     */
    fun hideLoading() {
        uiState.update {
            it.copy(
                mustInformMajorPrize = false,
                mustInformPrize = false,
                mustInformAccPrize = false
            )
        }
    }

    /** The credentials stored for the biometric login. */
    val credentialsStore: app.login.effects.StoredCredentials get() = app.login.effects.StoredCredentials(dataSource)

    /** The login's run, under the name the biometric login calls it by. */
    val loginUseCase: SessionStateFlow get() = loginRepository

    /** The app's repository over this view model's config source, session and analytics. */
    val appRepository: app.data.AppRepositoryImpl get() = app.data.AppRepositoryImpl(dataSource, sessionRepository, analytics)
}
