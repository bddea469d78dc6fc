/*
 * Draws one combination card: a header with the numbered title and the scan, random-fill and
 * remove buttons, then five main number inputs and two bonus inputs split by a short divider. It
 * keeps no state of its own. Every change leaves through the callbacks, keyed by position or a
 * digit index, and isExpanded, isValid and isScreenReaderOn come from the caller. With a screen
 * reader on, traversal indices put the title before the number rows.
 */
package app.combination

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import es.valrelor.juegosonce.mobile.R
import input.NumberInputState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import panel.NumberInput
import panel.NumberSlot
import ui.theme.AppColors
import ui.theme.FontStyles

@Composable
fun LotteryNumbersContent(
    isScreenReaderOn: State<Boolean>,
    focusRequester: FocusRequester,
    position: Int,
    scanLauncher: ManagedActivityResultLauncher<Int, *>,
    isHasta: Boolean,
    onRandomFill: (Int) -> Unit,
    onRemove: (Int) -> Unit,
    isExpanded: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    isValid: State<Boolean>,
    numbers: List<LotteryNumber>,
    numberFocusRequester: FocusRequester,
    onNumberChanged: (Int, String) -> Unit,
    onSelect: (Int, Boolean) -> Unit,
    inputState: NumberInputState,
    bonusNumbers: List<LotteryNumber>,
    onNumberBonusChanged: (Int, String) -> Unit,
) {
    // isTraversalGroup scopes the traversalIndex values set below to this card, so its title,
    // buttons and numbers are ordered among themselves and not against other cards.
    Column(
        modifier = Modifier
            .background(Color.White, RectangleShape)
            .padding(
                start = 6.dp,
                top = 10.dp,
                end = 6.dp,
                bottom = 14.dp
            )
            .semantics { isTraversalGroup = true },
    ) {
        Row(
            modifier = Modifier
                .padding(start = 15.dp, top = 0.dp, end = 2.dp, bottom = 0.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column {
                // position is zero-based, so position 0 shows as combination 1; focusRequester
                // plus focusable lets the caller move focus onto this title.
                Text(
                    text = stringResource(
                        R.string.lottery_calvoro_combination,
                        position + 1
                    ),
                    modifier = Modifier
                        .semantics { if (isScreenReaderOn.value) traversalIndex = 0f }
                        .focusRequester(focusRequester)
                        .focusable(),
                    style = FontStyles.textStyleM
                )
            }
            Column {
                Row {
                    IconButton(
                        onClick = { scanLauncher.launch(position) },
                        modifier = Modifier.semantics {
                            // The accessibility click does more than the touch click: it collapses
                            // the inputs by clearing isExpanded, starts the scanner with this
                            // position, then requests focus on the title in a coroutine; returning
                            // true marks the action handled.
                            onClick {
                                isExpanded.value = false
                                scanLauncher.launch(position)
                                coroutineScope.launch { focusRequester.requestFocus() }
                                true
                            }
                        },
                    ) {
                        Icon(Icons.Filled.Search, contentDescription = null)
                    }

                    // The label and the one-based position form the spoken description, for
                    // example "para 3" when isHasta is false and position is 2; mergeDescendants
                    // folds the icon into that one node.
                    val rangeLabel = if (isHasta) "hasta" else "para"
                    IconButton(
                        onClick = { onRandomFill(position) },
                        modifier = Modifier.semantics(mergeDescendants = true) {
                            contentDescription = "$rangeLabel ${position + 1}"
                            onClick {
                                onRandomFill(position)
                                true
                            }
                        },
                    ) {
                        Icon(Icons.Filled.Refresh, contentDescription = null)
                    }

                    // The remove button stays available in "hasta" mode even for valid combinations
                    if (!isValid.value || isHasta) {
                        // traversalIndex takes the raw position, so at position 3 this button gets
                        // 3f inside the card's group, while the title uses 0f.
                        IconButton(
                            onClick = { onRemove(position) },
                            modifier = Modifier.semantics { traversalIndex = position.toFloat() },
                        ) {
                            Icon(
                                if (isHasta) Icons.Filled.Clear else Icons.Filled.Delete,
                                contentDescription = null
                            )
                        }
                    }
                }
            }
        }

        // With a screen reader on, index 1 places the whole number area after the title at index
        // 0.
        Row(
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 14.dp)
                .fillMaxWidth()
                .semantics { if (isScreenReaderOn.value) traversalIndex = 1f },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weights 5, 0.25 and 2 split the width out of 7.25, giving the main numbers about
            // 69%, the divider about 3% and the bonus numbers about 28%.
            Row(
                modifier = Modifier
                    .weight(5f)
                    .semantics { if (isScreenReaderOn.value) traversalIndex = 2f },
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Reads numbers[0] through numbers[4], so the list needs at least five entries or
                // composition throws IndexOutOfBoundsException; any extra entries are ignored.
                for (index in 0..4) {
                    // The slot flag is true only when the combination is valid and the card is
                    // expanded; both states are read here, so a change to either recomposes the
                    // slots.
                    NumberSlot(isValid.value && isExpanded.value, numbers[index]) {
                        // Only the main inputs receive numberFocusRequester, and all five share
                        // that one requester.
                        NumberInput(
                            index = index,
                            numbers = numbers,
                            focusRequester = numberFocusRequester,
                            onValueChange = onNumberChanged,
                            onFocused = onSelect,
                            inputState = inputState,
                            isExpanded = isExpanded,
                        )
                    }
                }
            }
            Row(
                modifier = Modifier.weight(0.25f),
                horizontalArrangement = Arrangement.Center,
            ) {
                // A fixed 0.75 by 8 dp bar in the middle weight slot separates the main numbers
                // from the bonus numbers.
                Divider(
                    modifier = Modifier
                        .width(0.75.dp)
                        .height(8.dp)
                        .background(AppColors.dividerColor, RectangleShape)
                )
            }
            Row(
                modifier = Modifier.weight(2f),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // The bonus row needs at least two entries in bonusNumbers; its inputs get no
                // focus requester, send edits through onNumberBonusChanged and share onSelect with
                // the main row.
                for (index in 0..1) {
                    NumberSlot(isValid.value && isExpanded.value, bonusNumbers[index]) {
                        NumberInput(
                            index = index,
                            numbers = bonusNumbers,
                            onValueChange = onNumberBonusChanged,
                            onFocused = onSelect,
                            inputState = inputState,
                            isExpanded = isExpanded,
                        )
                    }
                }
            }
        }
    }
}
