/*
 * Passes all its arguments unchanged to LotteryNumbersPanel and adds no state or logic, so callers
 * can use this name while the panel does the drawing.
 */
package app.combination

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import input.NumberInputState
import panel.LotteryNumbersPanel

@Composable
fun LotteryNumbersPanelUpdate(
    position: Int,
    isHasta: Boolean,
    focusRequester: FocusRequester,
    numberFocusRequester: FocusRequester,
    numbers: List<LotteryNumber>,
    bonusNumbers: List<LotteryNumber>,
    scanLauncher: ManagedActivityResultLauncher<Int, *>,
    onRandomFill: (Int) -> Unit,
    onNumberChanged: (Int, String) -> Unit,
    onNumberBonusChanged: (Int, String) -> Unit,
    onSelect: (Int, Boolean) -> Unit,
    inputState: NumberInputState,
    onRemove: (Int) -> Unit,
) {

    // The arguments are positional and several share a type (two FocusRequesters, two number
    // lists, two (Int, String) handlers), so a swap here would still compile but wire the wrong
    // values.
    LotteryNumbersPanel(
        position,
        isHasta,
        focusRequester,
        numberFocusRequester,
        numbers,
        bonusNumbers,
        scanLauncher,
        onRandomFill,
        onNumberChanged,
        onNumberBonusChanged,
        onSelect,
        inputState,
        onRemove
    )
}
