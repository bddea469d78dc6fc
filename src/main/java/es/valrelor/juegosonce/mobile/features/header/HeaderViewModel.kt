/*
 * Keeps header state in a Compose mutable state and starts coroutines in viewModelScope, which are
 * cancelled with the view model. One HeaderUpdateContinuation is started on creation, and two more
 * on each refreshData call, each given this view model and a distinct integer.
 */
package es.valrelor.juegosonce.mobile.features.header

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.header.HeaderUiState
import app.header.HeaderUpdateContinuation
import kotlinx.coroutines.launch
import app.session.WalletSessionManager

class HeaderViewModel(
    val sessionRepository: WalletSessionManager,
) : ViewModel() {

    @JvmField
    val uiState = mutableStateOf(HeaderUiState(null, 0, null, false))

    init {
        viewModelScope.launch(block = HeaderUpdateContinuation(this, null, 0))
    }

    fun refreshData() {
        viewModelScope.launch(block = HeaderUpdateContinuation(this, null, 1))
        viewModelScope.launch(block = HeaderUpdateContinuation(this, null, 2))
    }

    fun getUiState() = uiState.value
}
