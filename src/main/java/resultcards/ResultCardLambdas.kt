/*
 * Holds two pieces for the coming-soon list: a restart builder that repackages its arguments into
 * ProductScreenContent, and a semantics block that sets nothing. The builder's only work is
 * casting the star-typed list and callbacks to the types ProductScreenContent takes. These casts
 * are unchecked, so a wrong element type fails later, where an element is used.
 */
package resultcards

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.purchase.ui.ProductScreenContent
import lottery.results.ResultItem

/**
 * ComingSoonList's restart: the app's ProductScreenContent holds the same arguments and calls the list again
 * under its other name (DividerComposables.productScreenContent).
 */
@Suppress("UNCHECKED_CAST")
fun ComingSoonRestart(
    result: ResultItem, results: List<*>, isClickable: Boolean, selectedResult: ResultItem, comingSoonMap: Map<*, *>,
    showComingSoonDialog: Function1<*, *>, goToPlay: Function1<*, *>, onShowPlayWarning: Function1<*, *>,
    hasPremiumPlayer: Boolean, gameSlug: String?, changed: Int, changed1: Int, defaults: Int
): ProductScreenContent = ProductScreenContent(
    result, results as List<ResultItem>, isClickable, selectedResult, comingSoonMap,
    showComingSoonDialog as Function1<Any?, Unit>, goToPlay as Function1<Any?, Unit>,
    onShowPlayWarning as Function1<Any?, Unit>, hasPremiumPlayer, gameSlug, changed, changed1, defaults
)

/** The semantics a clickable result card's own are replaced with: none (the card reads as one element). */
class ResultSemantics private constructor() : (SemanticsPropertyReceiver) -> Unit {
    // No property is set, so the receiver keeps only what other modifiers give it.
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }

    companion object {
        /**
         * One shared instance: the private constructor makes every use pass this same object, so
         * it stays equal across recompositions.
         */
        @JvmField val INSTANCE = ResultSemantics()
    }
}
