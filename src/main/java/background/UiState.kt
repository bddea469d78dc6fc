package background

import app.lottery.model.GameNavModel
import app.text.UiText
import feedmodel.FeedModel

/**
 * The feed screen's state (FeedViewModel), replaced whole through copy. The first eleven fields
 * are the ones the view model's first state gives in order; the navigation and layout fields after
 * them start empty.
 */
data class UiState(
    val isLoading: Boolean,
    val isUserLogged: Boolean,
    val userName: String,
    val feedModel: FeedModel?,
    val error: UiText?,
    val nativeGamesEnabled: Boolean,
    val goToWebGame: GameNavModel?,
    val goToNativeGame: String?,
    val onFeedAction: Boolean,
    val openTransferByBigPrize: Boolean,
    val feedUrl: String?,
    val selectedGame: GameNavModel? = null,
    val gameNavigation: GameNavModel? = null,
    val maxUiHeight: Int? = null,
    val feedError: UiText? = null,
)
{
    /** Holds the copy forms of another version's callers (app.dispatch: copyOf). */
    companion object
}
