/*
 * Records the chosen page and then reacts by layout: when the horizontal form is off, it opens the
 * bottom sheet and passes newCombination to onPageSelected; when it is on, it only moves focus to
 * that page's requester.
 */
package app.combination

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import focus.requestFocusSafely
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
fun handlePageSelection(
    index: Int,
    scope: CoroutineScope,
    selectedPageState: MutableState<Int>,
    isHorizontalFormState: State<Boolean>,
    focusRequestersMap: Map<Int, FocusRequester>,
    onPageSelected: (ImmutableList<Combination>) -> Unit,
    pagerState: ModalBottomSheetState,
    newCombination: ImmutableList<Combination>,
    isSheetOpenState: MutableState<Boolean>
) {
    // The page index is stored before either branch runs, so it is set even if the sheet never
    // opens.
    selectedPageState.value = index

    if (!isHorizontalFormState.value) {
        // show() suspends until the sheet is shown, so the callback and the open flag wait for it
        // inside this coroutine.
        scope.launch {
            pagerState.show()
            onPageSelected(newCombination)
            isSheetOpenState.value = true
        }
    } else {
        // An index with no entry in the map does nothing, because of the safe call.
        focusRequestersMap[index]?.requestFocusSafely()
    }
}
