package lottery.results

import lottery.model.ResultModel

/**
 * Holds the detail model plus the by-date search state; listByDate is null until a search result
 * exists.
 */
data class UiState(
        val resultDetailModel: ResultModel,
        val isLoading: Boolean,
        val listByDate: List<*>?,
        val startedSearchByDate: Boolean
        , val error: String? = null
)

/**
 * The screen state for the results feed. feedListFiltered is kept next to the full feedList. The
 * two maps are keyed by a String, per game.
 */
data class UiState2 constructor(
    val isLoading: Boolean,
    val feedList: List<ResultItem>,
    val feedListFiltered: List<ResultItem>,
    val removedButtonGetMore: Boolean,
    val chevronAndBehavior: (() -> Unit)?,
    val hasExtraBottomPadding: Boolean,
    val errorWhileLoading: Boolean,
    val gameEnabledMap: Map<String, Boolean>,
    val comingSoonMap: Map<String, Boolean>
    // The results screen's groups (name to results): the summary of the latest draws, and all loaded ones.
    , val summaryResults: List<Pair<String, List<ResultItem>>> = emptyList()
    , val allResults: List<Pair<String, List<ResultItem>>> = emptyList()
) {
    /** The state before the first load, as the results view model starts it. */
    constructor() : this(true, emptyList(), emptyList(), false, null, false, false, emptyMap(), emptyMap())
}
