/*
 * One mutable result slot in a nested holder; it stays null until set, and nothing here clears it.
 */
package app.nav

import lottery.results.ResultItem

/** Holds the result that the result detail screen was last opened with. */
class ResultCoordinator {
    val resultHolder = ResultHolder()

    class ResultHolder {
        var selectedResultItem: ResultItem? = null
    }
}
