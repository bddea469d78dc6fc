/*
 * Turns each feed load result into a new feed state. A value that is not a ConfigResult makes the
 * cast throw, and a result that is neither a success nor a failure leaves the state as it is.
 */
package app.background

import app.balance.ConfigResult
import app.balance.ConfigSuccess
import app.balance.RequestFailureResult
import es.valrelor.juegosonce.mobile.features.feed.ui.FeedViewModel
import feedmodel.FeedModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the feed load's results into the feed view model's state: a loaded feed ends the
 * loading with the feed, [nativeGamesEnabled] and no error; a failure ends it with the failure's
 * message.
 */
class InputError(val viewModel: FeedViewModel, val nativeGamesEnabled: Boolean) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (val result = value as ConfigResult) {
            is ConfigSuccess -> {
                // This is written first, so the next copy, which reads uiState again, keeps the
                // flag.
                viewModel.uiState = viewModel.uiState.copy(nativeGamesEnabled = nativeGamesEnabled)
                // A success whose data is not a FeedModel makes the cast throw ClassCastException.
                viewModel.uiState =
                    viewModel.uiState.copy(isLoading = false, feedModel = result.data as FeedModel, error = null)
            }
            is RequestFailureResult ->
                viewModel.uiState = viewModel.uiState.copy(isLoading = false, error = handleFailure(result.error))
        }
    }
}
