/*
 * Returns a composable that, when run, passes every captured argument unchanged to
 * showBottomSheet; the values are fixed when the lambda is built, so new values need a new call.
 */
package app.game

import androidx.compose.runtime.Composable
import app.combination.Combination
import app.lottery.showBottomSheet
import app.sheet.SheetState
import immutable.CombinationList

internal fun NumberPickerSection(
    numbers: CombinationList<Combination>,
    currentSelection: Int,
    sheetState: SheetState,
    fullyExpanded: Boolean,
    selected: Int,
    maxNumber: Int,
    gridColumns: Int,
    onDismiss: () -> Unit,
    onSelectionChanged: (Int) -> Unit,
): @Composable () -> Unit = {
    showBottomSheet(numbers, currentSelection, sheetState, fullyExpanded, selected, maxNumber, gridColumns, onDismiss, onSelectionChanged)
}
