/*
 * Fills a lazy list with the result entries of the selected page. When useSecondary is false and
 * the page is 0, it appends a header item built from onHeaderAction.
 */
package app.lottery

import callbacks.SwitchLambda
import app.ui.compose.FeedContentLambda
import app.ui.compose.ListIndexAction
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.ComposableLambda
import lazy.LazyListScopeImpl
import lazy.LazyRowScope

class ResultsListContent(
    val useSecondary: Boolean,
    val primaryItems: List<*>,
    val selectedPage: Int,
    val secondaryItems: List<*>,
    val onItemClick: SwitchLambda,
    val onItemSelected: Function1<*, *>,
    val onHeaderAction: Function0<*>,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        val scope = p0 as LazyRowScope
        // true picks primaryItems and false picks secondaryItems. selectedPage must be a valid
        // index whose entry is a Pair holding a List as its second value, or the casts throw.
        val source = if (useSecondary) primaryItems else secondaryItems
        val results = (source[selectedPage] as Pair<*, *>).second as List<*>
        val keyFactory = ListIndexAction(results, 2)
        // primaryItems is passed to every item block whichever source list was chosen above.
        val contentBlock = ResultsItemsLambda(results, onItemClick, onItemSelected, primaryItems)
        val lazyItems = ComposableLambda(2039820996, contentBlock, true)
        (scope as LazyListScopeImpl).items(results.size, null, keyFactory, lazyItems)
        // The extra item is appended after all result items, only when useSecondary is false and
        // selectedPage is 0.
        if (!useSecondary && selectedPage == 0) {
            val headerAction = FeedContentLambda(onHeaderAction, 8)
            val headerContent = ComposableLambda(-594975904, headerAction, true)
            LazyRowScope.item(scope, null, headerContent, 3)
        }
        return Unit
    }
}
