/*
 * Tests a Pair against one of two conditions chosen by kind. Kind 0 reads the second element as
 * ResultItems, and any other kind checks whether the first element is an empty CharSequence.
 * Either cast throws when the input has other types.
 */
package app.feedstate

import es.valrelor.juegosonce.mobile.features.results.ui.model.ResultDetailViewModelShared
import lottery.results.ResultItem
import app.util3.isWithinMillis
import java.util.function.Predicate

class StaleFeedFilter(@JvmField val kind: Int) : Predicate<Any?> {
    override fun test(o: Any?): Boolean {
        return run {
            when (kind) {
                0 -> {
                    val pair = o as Pair<*, *>
                    val latestEuromillones = pair.second as Iterable<ResultItem>
                    for (element in latestEuromillones) {
                        // 2592000000 ms is 30 days
                        if (element.apiModel.code == "X") return@run element.date != null && !isWithinMillis(element.date, 2592000_000L)
                    }
                    // Reached when no item has code X, including when the list is empty, so such
                    // input fails the test.
                    return@run false
                }
                else -> {
                    ResultDetailViewModelShared.DEFAULT_STATE
                    val pair = o as Pair<*, *>
                    (pair.first as CharSequence).isEmpty()
                }
            }
        }
    }
}
