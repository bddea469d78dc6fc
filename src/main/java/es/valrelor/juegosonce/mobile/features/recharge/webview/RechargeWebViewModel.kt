package es.valrelor.juegosonce.mobile.features.recharge.webview

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import analytics.AnalyticsTracker
import app.tickets.recharge.RechargeRepository
import app.coroutines.RechargeUiState

class RechargeWebViewModel(
    private val rechargeRepository: RechargeRepository,
    private val analytics: AnalyticsTracker,
) : ViewModel() {
    /**
     * The state holder is a read-only delegate with no setter, so uiState keeps this initial value
     * for the life of the view model.
     */
    val uiState: RechargeUiState by mutableStateOf(
        RechargeUiState(false, null, false, false, false, false, false)
    )
}
