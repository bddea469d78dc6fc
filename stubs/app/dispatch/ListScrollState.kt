// Facade: the renamer's name for Compose foundation's LazyListState (built by its saver from the
// first visible item's index and offset), and that index read as a function.
package app.dispatch

import androidx.compose.foundation.lazy.LazyListState

typealias ListScrollState = LazyListState

fun LazyListState.currentIndex(): Int = firstVisibleItemIndex
