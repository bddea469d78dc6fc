package es.valrelor.juegosonce.mobile.features.scanner.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import app.scanner.LoadingState

import app.scanner.ScanResultRepository
import app.scanner.ScannerCollector

import app.session.WalletSessionManager

import app.balance.AnalyticsProvider

import app.dispatch.EventDispatcher

import app.scanner.ScannerState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ScannerViewModel(
    private val sessionRepository: WalletSessionManager,
    private val scanResultRepository: ScanResultRepository,
    @JvmField
    val analytics: AnalyticsProvider,
) : ViewModel() {

    /**
     * Login status is read once at construction; later login or logout does not update this state.
     */
    @JvmField val state = MutableStateFlow(
        LoadingState(false, null, sessionRepository.isLoggedIn(), false)
    )

    val uiState = state.asStateFlow()

    init {
        // This coroutine has an empty body, so it ends at once and changes no state.
        viewModelScope.launch {
        }
    }

    /**
     * The scanner screen's event sink (the route "scanner" hands `model::onEvent` to it): the
     * merged function reference's kind 6 holds what each event does.
     */
    fun onEvent(event: ScannerState) {
        EventDispatcher(1, this, ScannerViewModel::class.java, "onEvent", "onEvent(Lapp/scanner/ScannerState;)V", 0, 6)
            .invoke(event)
    }

    // The state, the ticket check and its results under the names the event handler
    // (EventDispatcher kind 6) uses.
    val mutableState: MutableStateFlow<LoadingState> get() = state

    val ticketChecker: ScanResultRepository get() = scanResultRepository

    /** Hands a check's result to the scanner's result collector (the ticket shown, or the error). */
    suspend fun onTicketResult(result: Any?) {
        ScannerCollector(this, 1).emit(result)
    }
}
