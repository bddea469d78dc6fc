/*
 * Handles each emitted group index. A valid, non-empty group is turned into a results-details
 * model, which goes to the navigator, and then onDone receives ResultsDetailsSelected. Any other
 * index closes the dialog, if there is one, and runs the fallback action.
 */
package app.purchase.ui

import app.callbacks3.ReceiverFunction1
import app.navigation2.PersonalAreaActions
import combination.CombinationType
import kotlinx.coroutines.flow.FlowCollector
import lottery.results.ResultItem
import lottery.results.ResultsDetailsSelected
import lottery.results.SetResultsDetails
import lottery.model.ResultModel

class ProductSelectionCollector(
    val groups: ArrayList<Pair<*, List<ResultItem>>>,
    val navigator: ReceiverFunction1<SetResultsDetails>,
    val onDone: Function1<ResultsDetailsSelected, Unit>,
    val dialog: CombinationType?,
    val selection: ResultModel,
    val onFallback: PersonalAreaActions) :
    FlowCollector<Int> {
    suspend override fun emit(value: Int) {
        // The empty-list and non-negative checks run before groups[value], so an empty list or an
        // index of -1 falls to the else branch instead of being used to index.
        if (groups.isNotEmpty() && value >= 0 && !(groups[value].second.isEmpty())) {
            // Prefer the entry with the same date as the current selection, else the first one
            val match = groups[value].second.firstOrNull {
                it.date == selection.item.date
            }
            // For example, with value 1 and no date match, the item is groups[1].second[0]. The
            // model always carries the whole groups list.
            navigator.invoke(

                SetResultsDetails(
                    resultModel = ResultModel(
                        item = match ?: groups[value].second.first(),
                        groups = groups
                    )
                )
            )
            // Runs only after the navigator call.
            onDone.invoke(
                ResultsDetailsSelected
            )
        } else {
            // When dialog is null, the fallback path does nothing at all, and onFallback is not
            // called.
            if (dialog != null) {
                dialog.close()
                onFallback.invoke()
            }
        }
    }
}
