/*
 * Provides Compose pieces for the lottery screens: two containers that wrap caller content,
 * drop-downs backed by a GameSelectionState, and a result card's actions. The drop-downs keep no
 * open state of their own. The caller passes whether each is open and receives every open or close
 * request, while the chosen index is written straight into the selection state.
 */
package widgets

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import gameform.GameSelectionState
import lottery.model.ResultModel
import theme.AppTypography
import ui.theme.AppColors

// The lottery screens' containers and widgets (app/lottery/ui2/LotteryScreens.kt).

/** A card's box: [content] inside [modifier]. */
@Composable
fun CardContainer(modifier: Modifier, content: @Composable () -> Unit) {
    Box(modifier = modifier) { content() }
}

/** The part of a screen under its tabs that the pages fill: [content] inside [modifier]. */
@Composable
fun ContentContainer(modifier: Modifier, content: @Composable () -> Unit) {
    // fillMaxWidth comes after the caller's modifier, so a width the caller sets there still
    // bounds it.
    Box(modifier = modifier.fillMaxWidth()) { content() }
}

/**
 * The game form's two drop-downs (draws, prizes): each shows its chosen option, opens on a tap
 * ([onGameExpandedChange]/[onAwardsExpandedChange] true) and, on a choice, keeps it in
 * [selectionState] and closes; the focus requesters let the form move focus to either.
 */
@Composable
fun GameDropDowns(
    isGameExpanded: Boolean,
    isAwardsExpanded: Boolean,
    onGameExpandedChange: (Boolean) -> Unit,
    onAwardsExpandedChange: (Boolean) -> Unit,
    selectionState: GameSelectionState,
    gameDropDownFocus: FocusRequester,
    awardsDropDownFocus: FocusRequester
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        OptionDropDown(
            selectionState.gameOptions, selectionState.selectedGame, isGameExpanded, onGameExpandedChange,
            gameDropDownFocus
        ) { selectionState.selectedGame = it }
        OptionDropDown(
            selectionState.awardOptions, selectionState.selectedAward, isAwardsExpanded, onAwardsExpandedChange,
            awardsDropDownFocus
        ) { selectionState.selectedAward = it }
    }
}

/**
 * Shared by both drop-downs, so changing it changes both. The selection is an index into options,
 * and choosing an item reports that index before asking to close.
 */
@Composable
private fun OptionDropDown(
    options: List<String>,
    selected: Int,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    focusRequester: FocusRequester,
    onSelect: (Int) -> Unit
) {
    // Modifier order matters here. The 8 vertical padding sits outside the border and the 12
    // padding inside it, and the clickable area covers the bordered box including the inner
    // padding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .focusRequester(focusRequester)
            .border(1.dp, AppColors.textSecondary, RoundedCornerShape(4.dp))
            .clickable { onExpandedChange(!expanded) }
            .padding(12.dp)
    ) {
        // Shows empty text when selected lies outside options, for example -1, or any index into
        // an empty list.
        Text(text = options.getOrNull(selected) ?: "", style = AppTypography.body)
        // Tapping outside asks the caller to close; the menu closes only once the caller passes
        // expanded false back.
        DropdownMenu(expanded = expanded, onDismissRequest = { onExpandedChange(false) }) {
            options.forEachIndexed { index, option ->
                DropdownMenuItem(onClick = {
                    onSelect(index)
                    onExpandedChange(false)
                }) {
                    Text(text = option, style = AppTypography.body)
                }
            }
        }
    }
}

/**
 * A result card's actions: the result's own (its renderActions); either action hands the result
 * model to [onAction].
 */
@Composable
fun ResultActions(resultModel: ResultModel, onAction: (ResultModel) -> Unit) {
    // Both callbacks pass the same resultModel, so the caller cannot tell a click from a dispatch
    // by the argument.
    resultModel.result.renderActions(
        onClick = { onAction(resultModel) },
        onDispatch = { onAction(resultModel) }
    )
}
