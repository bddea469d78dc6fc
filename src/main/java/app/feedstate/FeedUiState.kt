package app.feedstate

import lottery.results.ResultItem

/**
 * feedListFiltered is held alongside feedList, so the full list stays available.
 * chevronAndBehavior is null when there is no action to run.
 */
data class FeedUiState(
        val isLoading: Boolean,
        val feedList: List<ResultItem>,
        val feedListFiltered: List<ResultItem>,
        val removedButtonGetMore: Boolean,
        val chevronAndBehavior: (() -> Unit)?,
        val hasExtraBottomPadding: Boolean,
        val errorWhileLoading: Boolean,
) {
    /** The feed before its first load: nothing loaded, nothing filtered, no action. */
    constructor() : this(false, emptyList(), emptyList(), false, null, false, false)
}

