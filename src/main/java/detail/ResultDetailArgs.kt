package detail

import lottery.results.ResultItem

/** What the result detail opens with: the picked result and the list it was picked from. */
data class ResultDetailArgs(
    val item: ResultItem,
    val results: List<ResultItem>,
)
