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
)
