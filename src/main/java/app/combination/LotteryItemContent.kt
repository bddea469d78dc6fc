/*
 * Renders one lazy-list entry by handing its index, the shared combination state and a fixed
 * padding to LotteryNumbersPanelWrapper, and routes every event the panel emits to the view
 * model's onEvent.
 */
package app.combination

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import viewmodel.LottoViewModel
import wrapper.LotteryNumbersPanelWrapper

@Composable
fun LazyItemScope.LotteryItemContent(
    index: Int,
    focusRequester: FocusRequester,
    combinationState: State<ImmutableList<Combination>>,
    viewModel: LottoViewModel
) {
    // The arguments are positional, so their order must match the wrapper's parameters; the lambda
    // gives the panel a plain callback rather than the view model.
    LotteryNumbersPanelWrapper(
        index,
        Modifier.padding(
            start = 20.dp,
            top = 10.dp,
            end = 20.dp,
            bottom = 20.dp
        ),
        focusRequester,
        combinationState,
        { viewModel.onEvent(it) }
    )
}
