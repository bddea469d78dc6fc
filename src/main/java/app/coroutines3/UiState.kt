package app.coroutines3

import app.lottery.model.GameInfo

/**
 * calvoroEnable is nullable, so null means unknown and differs from false.
 */
data class UiState(
    val mData: GameInfo?,
    val intentExceedItemsInCart: Boolean,
    val userState: String,
    val isExcluded: Boolean,
    val calvoroEnable: Boolean?,
    val isLoading: Boolean
)
