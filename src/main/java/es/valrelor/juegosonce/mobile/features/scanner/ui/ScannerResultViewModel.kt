/*
 * Exposes whether the wallet session is refreshing, as a LoggedInState, and hands the analytics
 * tracker to the result dialog.
 */
package es.valrelor.juegosonce.mobile.features.scanner.ui

import analytics.AnalyticsTracker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.scanner.LoggedInState

import app.session.WalletSessionManager

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class ScannerResultViewModel(
    private val analytics: AnalyticsTracker,
    sessionRepository: WalletSessionManager
) : ViewModel() {

    /**
     * Eagerly starts collecting refreshingFlag in viewModelScope at construction, so uiState holds
     * LoggedInState(false) only until the flag's first value arrives.
     */
    val uiState = sessionRepository.refreshingFlag.map { loading ->
        LoggedInState(loading)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, LoggedInState(false))


    /** The analytics tracker, for the result dialog's actions (which log before they navigate). */
    val analyticsTracker: AnalyticsTracker
        get() = analytics
}
