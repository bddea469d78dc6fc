/*
 * Holds the feed screen's state as one UiState value and routes game selections. The state is
 * built once at construction, and the login flag is taken from sessionRepository at that moment.
 * onGameSelected builds a GameNavModel from the code, url (null becomes an empty string) and name.
 * It then either launches a FeedFlagUpdate job in viewModelScope or stores the model as
 * selectedGame through getUiState and setUiState.
 */
package es.valrelor.juegosonce.mobile.features.feed.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.background.FeedFlagUpdate
import background.UiState
import app.balance.AnalyticsProvider
import compose.ComposeUtils
import coroutines.CoroutineBuildersKt
import feed.FeedRepository
import app.flow.DataSource
import app.lottery.model.GameNavModel
import app.session.WalletSessionManager
import kotlinx.coroutines.flow.MutableStateFlow
import velnolio.GamesUiState

class FeedViewModel(
    val sessionRepository: WalletSessionManager,
    val feedRepository: FeedRepository,
    val analytics: AnalyticsProvider,
    val dataSource: DataSource
) : ViewModel() {

    val _uiState = ComposeUtils.mutableStateOf(
        UiState(false, sessionRepository.isLoggedIn(), "", null, null, false, null, null, false, false, null)
    )

    val _searchQuery = MutableStateFlow("")

    val pendingGames = LinkedHashMap<Any, Any>()

    /** The velnolio games section's load state, as its load sets it. */
    var gamesUiState = GamesUiState()

    /**
     * Codes are matched exactly and case-sensitively, so "lt2" or "cuponazo" falls through to the
     * else branch.
     */
    fun onGameSelected(game : String , gameName:String, url:String?) {
        val gameNavModel = GameNavModel(
           game ,
            url ?: "",
            gameName
        )
        // These games are handled in a coroutine (variant 0 or 1); any other game is only stored as selected
        when (game) {
            "LT2", "Calvoro" -> CoroutineBuildersKt.launch(viewModelScope, null, FeedFlagUpdate(this, game, gameNavModel, null, 0), 3)
            "VIE", "Cuponazo" -> CoroutineBuildersKt.launch(viewModelScope, null, FeedFlagUpdate(this, game, gameNavModel, null, 1), 3)
             else ->setUiState(getUiState().copy(selectedGame = gameNavModel))
        }
    }

    /**
     * Replaces the whole value, so callers copy the current state first to keep the other fields,
     * as the else branch in onGameSelected does.
     */
    fun setUiState(value: UiState) {_uiState.value = value}

    fun getUiState():UiState{
        return _uiState.value
    }

}
