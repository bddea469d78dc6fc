// Facade for androidx.compose.foundation.lazy.rememberLazyListState under the name the register step calls
// (its list's scroll state: isScrollInProgress, stopScroll, scrolling to a field).
package listlayout

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable

@Composable
fun rememberListScrollState(): LazyListState = rememberLazyListState()
