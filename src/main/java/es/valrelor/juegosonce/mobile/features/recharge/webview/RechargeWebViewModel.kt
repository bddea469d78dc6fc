package es.valrelor.juegosonce.mobile.features.recharge.webview

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import analytics.AnalyticsTracker
import app.tickets.recharge.RechargeRepository
import app.coroutines.RechargeUiState

class RechargeWebViewModel(
    @JvmField val rechargeRepository: RechargeRepository,
    private val analytics: AnalyticsTracker,
) : ViewModel() {
    /**
     * Compose state, set by the recharge coroutines with copies of the current value.
     */
    @JvmField
    val uiState = mutableStateOf(
        RechargeUiState(false, null, false, false, false, false, false)
    )

    /** The current state; every change goes through uiState with a copy. */
    fun getUiState(): RechargeUiState = uiState.value
}
