/*
 * Holds the results screen's picked item in one mutable field that callers read and overwrite.
 */
package selection

import lottery.results.ResultItem

/** The result picked on the results screen; null while none is picked. */
class SelectedResult {
    var item: ResultItem? = null
}
