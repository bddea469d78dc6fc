/*
 * Scrolls a lazy grid, with animation, to the grid item mapped to a combination's index.
 */
package app.combination

import androidx.compose.foundation.lazy.grid.LazyGridState

/**
 * Scrolls the grid to the item that itemPositions holds for the combination at index; no scroll
 * when the map holds no position for it.
 */
suspend fun scrollToCombination(itemPositions: Map<*, *>, index: Int, gridState: LazyGridState) {
    // A missing entry, or one that is not an Int, ends the call without scrolling.
    val position = itemPositions[index] as? Int ?: return
    gridState.animateScrollToItem(position)
}
