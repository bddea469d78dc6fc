// Facade for androidx.compose.foundation.lazy's LazyListState under the shrinker's name i1.d0_2 (built with the first visible item's index and offset, and read as the list's state).
package i1

typealias d0_2 = androidx.compose.foundation.lazy.LazyListState
