package app.lottery

import lottery.results.ResultItem
import lottery.results.UiState2

/** The results the screen shows: the filtered feed list. */
val UiState2.results: List<ResultItem>
    get() = feedListFiltered
