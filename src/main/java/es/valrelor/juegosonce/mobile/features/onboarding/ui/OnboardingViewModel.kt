package es.valrelor.juegosonce.mobile.features.onboarding.ui

import app.balance.AnalyticsProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.DataSource
import f2.b_2
import kotlinx.coroutines.launch
import app.onboarding.ui.UiState
import androidx.compose.runtime.mutableStateOf
import onboarding.OnboardingUiState

/**
 * Holds onboarding UI state and the current step index, which starts at 0.
 */
class OnboardingViewModel(
    val analytics: AnalyticsProvider,
    private val dataSource: DataSource
) : ViewModel() {
    val uiState = b_2.x(UiState(false, false))

    var currentStep = 0

    /** Whether the onboarding was finished or skipped; the screen resets it once it has moved on. */
    val state = mutableStateOf(OnboardingUiState(false, false))

    // The stored preferences in the form CoroutineTask 22 reads them: the onboarding flag and the key saved once it was shown.
    val preferences: app.data.InitialCartLoader get() = app.data.DataSourcePreferences(dataSource)

    fun startFlow() {
        viewModelScope.launch {

        }
    }
}
