package lottery.results

/**
 * The screen state for the results feed. feedListFiltered is kept next to the full feedList. The
 * two maps are keyed by a String, per game.
 */
data class UiState constructor(
    val isLoading: Boolean,
    val feedList: List<ResultItem>,
    val feedListFiltered: List<ResultItem>,
    val removedButtonGetMore: Boolean,
    val chevronAndBehavior: (() -> Unit)?,
    val hasExtraBottomPadding: Boolean,
    val errorWhileLoading: Boolean,
    val gameEnabledMap: Map<String, Boolean>,
    val comingSoonMap: Map<String, Boolean>
)
