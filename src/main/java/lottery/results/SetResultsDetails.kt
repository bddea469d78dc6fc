/*
 * Wraps one ResultModel as a ResultDetailBase, and data-class equality compares that model.
 */
package lottery.results

import lottery.model.ResultModel

data class SetResultsDetails(
    val resultModel: ResultModel
) : ResultDetailBase()
