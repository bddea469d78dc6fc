/*
 * Builds click handlers that grow or scroll a list of lottery combinations. Each function captures
 * its arguments and returns a lambda, so nothing runs until that lambda is called. The two add
 * handlers append a new Combination first and only then launch a coroutine to scroll, so the
 * scroll reads the grown list. The next-item handler only scrolls and never changes the list.
 */
package app.game

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.combination.scrollToCombination
import app.combination.Combination
import app.lottery.NumberType
import app.random.generateRandomNumbers
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Draws 5 numbers with bound 50 and 2 suns with bound 12. The grown list is handed to the callback
 * instead of being stored here. The scroll uses the index captured when the lambda was built.
 */
internal fun addRandomCombination(
    onCombinationsChange: (ImmutableList<Combination>) -> Unit,
    combinations: ImmutableList<Combination>,
    scope: CoroutineScope,
    autoScroll: State<Boolean>,
    itemPositions: Map<*, *>,
    index: Int,
    gridState: LazyGridState,
): () -> Unit = {
    val numbers = generateRandomNumbers(5, 50, NumberType.NUMBER).toImmutableList()
    val suns = generateRandomNumbers(2, 12, NumberType.SUN).toImmutableList()
    val combination = Combination(numbers, suns)
    onCombinationsChange((combinations + combination).toImmutableList())
    if (autoScroll.value) {
        // Scrolling runs only while autoScroll is on when the click happens.
        scope.launch { scrollToCombination(itemPositions, index, gridState) }
    }
}

internal fun scrollToNextCombination(
    scope: CoroutineScope,
    index: Int,
    listState: LazyListState,
    combinations: MutableState<ImmutableList<Combination>>,
): () -> Unit = {
    scope.launch {
        val next = index + 1
        // This guards the end of the list: with 3 combinations and index 2, next is 3, so no
        // scroll happens.
        if (next < combinations.value.size) {
            listState.animateScrollToItem(next)
        }
    }
}

internal fun addEmptyCombination(
    maxCombinations: Int,
    scope: CoroutineScope,
    combinations: MutableState<ImmutableList<Combination>>,
    listState: LazyListState,
): () -> Unit = {
    if (combinations.value.size < maxCombinations) {
        // The append happens before the coroutine starts, so each tap sees the size left by the
        // one before it.
        val empty = emptyList<Nothing>()
        val combination = Combination(empty.toImmutableList(), empty.toImmutableList())
        combinations.value = (combinations.value + combination).toImmutableList()
        scope.launch {
            // The target is the item after the first visible one, not necessarily the new item.
            // With 4 items and item 1 at the top, it scrolls to item 2.
            val next = listState.firstVisibleItemIndex + 1
            if (next < combinations.value.size) {
                // Short pause so the new item is laid out before scrolling to it.
                delay(100L)
                listState.animateScrollToItem(next)
            }
        }
    }
}
