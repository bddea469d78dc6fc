package es.valrelor.juegosonce.mobile.features.personalArea.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.personalarea.PersonalAreaRefreshJob
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.launch
import app.personalarea.PersonalAreaRepository
import app.personalarea.RegisterUiState
import app.session.WalletSessionManager
import app.flow.DataSource
import app.balance.AnalyticsProvider
import personalarea.PersonalAreaUiState

/**
 * Holds the register-screen state and starts the personal area refresh job.
 */
class PersonalAreaViewModel(
    personalAreaRepository: PersonalAreaRepository,
    private val sessionRepository: WalletSessionManager,
    val analytics: AnalyticsProvider,
    val dataSource: DataSource,
) : ViewModel() {
    /**
     * The login flag is read once at construction and does not follow later session changes.
     */
    private val uiState = mutableStateOf(
        RegisterUiState(sessionRepository.isLoggedIn(), false, false, false, false),
    )

    init {
        // The job runs in viewModelScope, so it is cancelled when this ViewModel is cleared.
        viewModelScope.launch {
            PersonalAreaRefreshJob(this@PersonalAreaViewModel, 0).run()
        }
    }

    fun getUiState(): RegisterUiState = uiState.value

    /**
     * Replacing the value notifies Compose readers of uiState.
     */
    fun setUiState(value: RegisterUiState) {
        uiState.value = value
    }

    /** The personal area's one-shot requests (forgotten password, SMS popup), until the screen handles them. */
    val areaState = mutableStateOf(PersonalAreaUiState())

    /** Replaces the one-shot requests; the screen clears each after handling it. */
    fun updateState(state: PersonalAreaUiState) {
        areaState.value = state
    }

    /** The personal area state as it stands (what updateState last set). */
    fun currentState(): PersonalAreaUiState = areaState.value

    /** The app's repository over this view model's config source, session and analytics. */
    val appRepository: app.data.AppRepositoryImpl get() = app.data.AppRepositoryImpl(dataSource, sessionRepository, analytics)
}
