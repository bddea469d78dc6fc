/*
 * Holds a Compose mutable state that starts as a default UiState, and exposes the
 * WalletSessionManager it is given as a public property.
 */
package es.valrelor.juegosonce.mobile.features.calvoro.ui.composables.collapsingToolbar

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.calvoro.ui.UiState
import app.session.WalletSessionManager

class CollapsingToolbarViewModel(
    val sessionRepository: WalletSessionManager
) : ViewModel() {
    @JvmField
    val toolbarState = mutableStateOf(UiState())
}
