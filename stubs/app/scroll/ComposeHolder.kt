// Facade for androidx.compose.foundation.lazy.LazyListState under the invented name app.scroll.ComposeHolder, with scrollToItem in the Java form the merged code calls (index, offset, continuation).
package app.scroll

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias ComposeHolder = LazyListState

/** scrollToItem(index, scrollOffset). */
@Suppress("UNCHECKED_CAST")
fun LazyListState.scrollToItem(index: Int, scrollOffset: Int, continuation: Continuation<*>): Any? =
    suspend { scrollToItem(index, scrollOffset) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
