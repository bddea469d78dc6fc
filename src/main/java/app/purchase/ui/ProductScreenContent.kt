/*
 * Stores every argument of the product-screen composable so the call can be run again later as a
 * Composer-taking block. Invoking it forwards the product, list, selection, callbacks, enabled
 * state and label unchanged to DividerComposables.productScreenContent.
 */
package app.purchase.ui

import androidx.compose.runtime.Composer
import f2.updateChangedFlags
import app.coroutines3.DividerComposables
import lottery.results.ResultItem

class ProductScreenContent(
    val product: ResultItem,
    val items: List<ResultItem>,
    val expanded: Boolean,
    val selectedProduct: ResultItem?,
    val extras: Map<*, *>,
    val onSelect: Function1<Any?, Unit>,
    val onDismiss: Function1<Any?, Unit>,
    val onClickAction: Function1<Any?, Unit>?,
    val enabled: Boolean,
    val label: String?, val changedFlags: Int, val changedFlags2: Int, val defaultFlags: Int) : Function2<Composer, Int, Unit> {
    // Recomposition entry point: re-runs the composable with the stored arguments and updated change flags
    override fun invoke(composer: Composer, changed: Int) {
            // The incoming changed value is not used. Bit 0 is OR-ed into the first stored flag
            // word before updateChangedFlags. The second word goes through updateChangedFlags as
            // it is, and defaultFlags is passed straight through.
            DividerComposables.productScreenContent(
                product, items, expanded, selectedProduct, extras, onSelect, onDismiss,
                onClickAction, enabled, label, composer,
                updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlags2), defaultFlags
            )

    }
}
