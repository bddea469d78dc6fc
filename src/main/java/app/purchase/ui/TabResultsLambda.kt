/*
 * Wraps a results-tab action. For every kind, invoking it passes the results tab string resource
 * and a draw URL to onResult, with the URL built from the first result and that result's own date.
 */
package app.purchase.ui

import es.valrelor.juegosonce.mobile.R
import lottery.results.ResultItem

class TabResultsLambda(
    val onResult: Function2<Int, String, Unit>,
    val results: ArrayList<ResultItem>,
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                onResult.invoke(
                    R.string.tabbar_results,
                    results.first().buildDrawUrl(results.first().date)
                )
            }
            else -> {
                onResult.invoke(
                    R.string.tabbar_results,
                    results.first().buildDrawUrl(results.first().date)
                )
            }
        }

    }


}
