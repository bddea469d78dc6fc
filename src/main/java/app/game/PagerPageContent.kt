/*
 * Builds the composable for one pager page. It reads the combination at that index from the shared
 * MutableState, derives the validity flag and the string lists from it, and wires page and toggle
 * handlers that write back into the same state. The number toggle is capped by maxNumber and the
 * sun toggle by highestSun.
 */
package app.game

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.combination.Combination
import app.lottery.showCombinationsLayout
import kotlinx.collections.immutable.toImmutableList
import handlers.PageHandler
import handlers.PageSelectHandler
import immutable.CombinationList
import kotlinx.coroutines.CoroutineScope

/**
 * A page counts as valid with at least 5 numbers and 2 suns, so 5 numbers and 1 sun gives false.
 * isLast checks the live list size, while canGoNext checks lastIndex: with lastIndex 3, index 1
 * can go next and index 2 cannot.
 */
internal fun PagerPageContent(
    enabled: Boolean,
    lastIndex: Int,
    maxNumber: Int,
    onNavigate: (String) -> Unit,
    combinations: MutableState<CombinationList<Combination>>,
    scope: CoroutineScope,
    pagerState: PagerState,
    highestSun: Int,
): @Composable PagerScope.(Int) -> Unit = { index ->
    val current = combinations.value[index]
    val valid = remember(current) { current.numbers.size >= 5 && current.suns.size >= 2 }
    val numberStrings = remember(current) { current.numbers.map { it.number }.toImmutableList() }
    val sunStrings = remember(current) { current.suns.map { it.number }.toImmutableList() }
    val isLast = (index + 1) >= combinations.value.size
    val canGoNext = index + 1 < lastIndex
    val onBack = PageHandler(scope, index, pagerState, 2)
    val onNext = StepLaunchAction(scope, index, pagerState, combinations)
    val onEnter = StepLaunchAction(lastIndex, scope, combinations, pagerState)
    val onToggleNumber = NumberToggleLambda(current, index, maxNumber, combinations, 0)
    val onToggleSun = NumberToggleLambda(current, index, highestSun, combinations, 1)
    val onPrev = PageHandler(index, current, combinations)
    val onDone = remember(2, maxNumber, 5, onNavigate) { PageHandler(maxNumber, combinations, onNavigate) }
    val onSelectLast = remember(index) { PageSelectHandler(index, 1, combinations) }
    showCombinationsLayout(index, enabled, isLast, canGoNext, valid, numberStrings, sunStrings, onBack, onNext, onEnter, onToggleNumber, onToggleSun, onPrev, onDone, onSelectLast)
}
