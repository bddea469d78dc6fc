/*
 * Adds the result detail screen to the navigation graph and builds its state from a Hilt-provided
 * shared view model. Screen events go back to that view model through onEvent, and web links open
 * through navController.
 */
package home.screen

import androidx.activity.compose.BackHandler
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import config.AppConfig
import detail.ResultDetail
import es.valrelor.juegosonce.mobile.features.results.ui.model.ResultDetailViewModelShared
import navigation.openWebview
import resultdetail.ResultDetailScreen
import results.ResultsSharedState

/**
 * Registers the result detail screen. A result already picked in [resultsState] replaces
 * the detail held by the shared view model, keeping its items.
 */
fun NavGraphBuilder.ResultDetailDestination(
    route: String,
    resultsState: ResultsSharedState,
    navController: NavHostController,
    onNavigate: (String) -> Unit,
    config: AppConfig,
    screenViewModel: ScreenViewModel,
    showHeader: Boolean,
    navigator: NavigationHandler,
) {
    composable(route) {
        val onBack: () -> Unit = { navController.popBackStack() }
        // System back is routed into the same onBack as the header button, so both do exactly one
        // popBackStack on navController.
        BackHandler { onBack() }
        val selectedResult = resultsState.selectedResult
        val viewModel: ResultDetailViewModelShared = hiltViewModel()
        // With no selection, the view model's state is used unchanged. Otherwise only detail is
        // swapped: the picked result is paired with the current items list, and every other
        // uiState field is kept. This copy is rebuilt each time the body runs and is never written
        // back to the view model.
        val uiState = if (selectedResult == null) {
            viewModel.uiState
        } else {
            viewModel.uiState.copy(detail = ResultDetail(selectedResult, viewModel.uiState.detail.items))
        }
        ResultDetailScreen(
            uiState,
            viewModel::onEvent,
            onNavigate,
            navController::openWebview,
            { BackButton(onClick = onBack) },
            config,
            screenViewModel,
            showHeader,
            navigator,
        )
    }
}
