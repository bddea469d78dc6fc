package lottery.model

import lottery.results.ResultItem

/**
 * One selected result plus the result groups it was chosen from (group title, its results), as the
 * result detail screen shows them.
 */
data class ResultModel(
    val result: ResultItem,
    val groups: List<Pair<String, List<ResultItem>>>
)
