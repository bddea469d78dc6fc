/*
 * Updates the feed view model's uiState once a chosen game has been checked, either to open it
 * natively or to follow its navigation model. kind picks the check: 0 uses isGameAccessAllowed,
 * any other value uses isGameLaunchAllowed. The Function2 invoke starts the suspend body with the
 * given completion, so the object can serve as a coroutine's body.
 */
package app.background

import es.valrelor.juegosonce.mobile.features.feed.ui.FeedViewModel
import app.flow.CartApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.lottery.model.GameNavModel

class FeedFlagUpdate(val kind: Int, val viewModel: FeedViewModel, val gameId: String, val gameNavigation: GameNavModel) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** The form the feed view model launches: view model, game, its navigation, no continuation yet, kind. */
    constructor(viewModel: FeedViewModel, gameId: String, gameNavigation: GameNavModel, completion: Continuation<*>?, kind: Int) :
        this(kind, viewModel, gameId, gameNavigation)

    /** Runs the update as the launched coroutine's body. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion)

    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                // first() suspends until the flow emits once and ignores later values. An empty
                // flow makes it throw, and a data source that is not a CartApi makes the cast
                // throw.
                val result = (viewModel.dataSource as CartApi).isGameAccessAllowed().first()
                // Only one field changes. For example, a false result leaves any earlier
                // goToNativeGame in place.
                viewModel.uiState =
                    if (result) {
                        viewModel.uiState.copy(goToNativeGame = gameId)
                    } else {
                        viewModel.uiState.copy(gameNavigation = gameNavigation)
                    }
            }
            else -> {
                val result = (viewModel.dataSource as CartApi).isGameLaunchAllowed().first()
                viewModel.uiState =
                    if (result) {
                        viewModel.uiState.copy(goToNativeGame = gameId)
                    } else {
                        viewModel.uiState.copy(gameNavigation = gameNavigation)
                    }
            }
        }
    }
}
