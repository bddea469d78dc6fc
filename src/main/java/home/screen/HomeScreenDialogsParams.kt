package home.screen

import app.home.state.UiState
import es.valrelor.juegosonce.mobile.features.home.ui.HomeViewModel

/**
 * Parámetros para los diálogos de la pantalla Home.
 */
data class HomeScreenDialogsParams(
    val state: UiState,
    val sessionExpiration: Boolean,
    val navigation: HomeScreenNavigation,
    val actions: HomeScreenActions,
    val config: HomeScreenConfig,
    val viewModel: HomeViewModel
)
