/*
 * Applies a result chosen by kind. Kind 0 stores a loaded FeedModel and the native-games flag in
 * the feed view model's uiState. Any other kind sets a Boolean holder from an image's position.
 */
package app.background

import d2.ImageModel
import es.valrelor.juegosonce.mobile.features.feed.ui.FeedViewModel
import f2.MutableValue
import app.balance.ConfigSuccess
import kotlin.jvm.internal.y
import feedmodel.FeedModel

class FeedStateUpdate(val kind: Int, val flag: Boolean, val source: Any, val target: Any) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                val feedModel = (source as ConfigSuccess<*>).data as FeedModel
                val viewModel = target as FeedViewModel
                // Each copy starts from the latest uiState, so the second assignment keeps
                // nativeGamesEnabled and also clears loading and error.
                viewModel.uiState = viewModel.uiState.copy(nativeGamesEnabled = flag)
                viewModel.uiState =
                    viewModel.uiState.copy(isLoading = false, feedModel = feedModel, error = null)
            }
            else -> {
                val stateRef = source as y
                // The holder becomes true only when flag holds and position over extent is
                // positive. For example, 50 over 200 gives 0.25, which is positive, while 0 gives
                // false.
                val imageModel = target as ImageModel
                (stateRef.a as MutableValue<Boolean>).value =
                    imageModel.position() / imageModel.metrics.extent() > 0.0f && flag
            }
        }
    }
}
