/*
 * Draws the Calvoro combination editor as a white card: a title and three icon buttons, then the
 * `numbers` list split over two rows and the `suns` list in a third row. Every row holds seven
 * equally weighted cells so the columns line up: the first row shows numbers 0..6, the second
 * numbers 7..9 plus four spacers, and the sun row suns 0..4 plus two spacers. No state is kept
 * here. Taps, focus changes and removals are passed up with the slot index, and the caller owns
 * `state` and recomposes with a new Combination.
 */
package calvoro.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import ball.BallType
import balls.CombinationBall
import app.combination.Combination
import combination.SlotType
import app.actions.ConsentAction
import app.dispatch5.SwitchLambda
import es.valrelor.juegosonce.mobile.R
import calvoro.ui2.CombinationEditHandler
import calvoro.ui2.NewCombinationLambda
import slots.EmptySlot
import ui.theme.FontStyles

/**
 * Lays out the Calvoro combination card: a header with action buttons, two rows of number
 * slots and one row of sun slots. Every filled position gets a ball; every unfilled position up to
 * the row's last slot gets an empty slot that calls the matching fallback lambda.
 */
@Composable
fun CombinationContent(
    scope: SwitchLambda,
    listener: ConsentAction,
    state: Combination,
    focusRequester: FocusRequester,
    onNumberTap: CombinationEditHandler,
    onNumberHold: CombinationEditHandler,
    onNumberDrag: CombinationEditHandler,
    onNumberSelectFallback: NewCombinationLambda,
    onSunTap: CombinationEditHandler,
    onSunSelectFallback: NewCombinationLambda
) {
    // Both lists are read by position. Entries past index 4 of `suns` or past index 9 of `numbers`
    // have no cell and are never shown.
    val suns = state.suns
    val numbers = state.numbers
    Column(
        modifier = Modifier
            .background(Color.White, RectangleShape)
            .padding(start = 6.dp, top = 10.dp, end = 6.dp, bottom = 14.dp)
    ) {
        // This header row puts the title on the left and pushes the button group to the right
        // edge, using the weighted Spacer between them.
        Row(
            modifier = Modifier
                .padding(start = 15.dp, top = 0.dp, end = 2.dp, bottom = 0.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                Text(
                    text = stringResource(R.string.lottery_calvoro_comb_title),
                    style = FontStyles.title
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            Column(horizontalAlignment = Alignment.End) {
                Row {
                    // clearAndSetSemantics drops the button's own semantics, so the label block
                    // has to add back the role and a click action. It calls the same `scope`
                    // lambda the visual click uses.
                    IconButton(
                        onClick = { scope() },
                        modifier = Modifier.clearAndSetSemantics(SemanticsLabelSetter.generateLabel { scope() }),
                        content = CombinationIcons.randomIcon
                    )
                    // Same pattern as the random button: the semantic click and the visual click
                    // both run `listener`.
                    IconButton(
                        onClick = { listener() },
                        modifier = Modifier.clearAndSetSemantics(SemanticsLabelSetter.editLabel { listener() }),
                        content = CombinationIcons.editIcon
                    )
                    // This button is permanently disabled and has no click action. It keeps its
                    // default semantics because no clearAndSetSemantics is applied.
                    IconButton(
                        onClick = {},
                        enabled = false,
                        content = CombinationIcons.disabledIcon
                    )
                }
            }
        }
        Text(
            text = stringResource(R.string.lottery_calvoro_multiple_maxNumbers),
            modifier = Modifier.padding(horizontal = 15.dp, vertical = 5.dp),
            style = FontStyles.caption
        )
        // First number row, with positions 0..6. With 8 numbers, this row shows balls at 0..6, and
        // the next row shows a ball at 7, empty slots at 8 and 9, and spacers at 10..13.
        Row(
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 14.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            (0..6).forEach { index ->
                if (numbers.size > index) {
                    // `isAtMinimum` is true when 5 or fewer numbers are present. This row passes
                    // it for each ball, while the second row leaves it at the ball's default.
                    CombinationBall(
                        modifier = Modifier
                            .weight(1f)
                            .then(
                                if (index == 0) {
                                    // Only the ball at index 0 carries the requester, and it is
                                    // made focusable so the requester has a focus target. When
                                    // `numbers` is empty, index 0 is an EmptySlot and no node
                                    // carries the requester.
                                    Modifier.focusRequester(focusRequester).focusable()
                                } else {
                                    Modifier
                                }
                            ),
                        number = numbers[index],
                        onValueChange = { value -> onNumberTap(index, value) },
                        onFocusChange = { value -> onNumberHold(index, value) },
                        onRemove = { value -> onNumberDrag(index, value) },
                        type = BallType.NUMBER,
                        isAtMinimum = numbers.size <= 5,
                        index = index
                    )
                } else {
                    // Every empty number slot calls the same fallback without its index, so the
                    // handler cannot tell which gap was tapped.
                    EmptySlot(
                        Modifier.weight(1f),
                        index,
                        SlotType.NUMBER,
                        { onNumberSelectFallback() }
                    )
                }
            }
        }
        // Second number row. It iterates 7..13 so it also has seven weighted cells and its columns
        // match the row above, but only 7..9 can hold numbers.
        Row(
            modifier = Modifier
                .padding(start = 10.dp, top = 10.dp, end = 10.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            (7..13).forEach { index ->
                // Positions past 9 only hold spacers.
                if (index > 9) {
                    Spacer(modifier = Modifier.weight(1f))
                } else {
                    // Filled positions here pass their absolute index 7..9, not 0..2, to the edit
                    // handlers.
                    if (numbers.size > index) {
                        CombinationBall(
                            modifier = Modifier.weight(1f),
                            number = numbers[index],
                            onValueChange = { value -> onNumberTap(index, value) },
                            onFocusChange = { value -> onNumberHold(index, value) },
                            onRemove = { value -> onNumberDrag(index, value) },
                            type = BallType.NUMBER,
                            index = index
                        )
                    } else {
                        EmptySlot(
                            Modifier.weight(1f),
                            index,
                            SlotType.NUMBER,
                            { onNumberSelectFallback() }
                        )
                    }
                }
            }
        }
        // Caption for the sun selection, shown between the number rows and the sun row.
        Text(
            text = stringResource(R.string.lottery_calvoro_multiple_maxSoles),
            modifier = Modifier.padding(start = 15.dp, top = 20.dp),
            style = FontStyles.caption
        )
        // Sun row with positions 0..4. Each ball is marked `isAtMinimum` when 2 or fewer suns are
        // present.
        Row(
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 15.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            (0..4).forEach { index ->
                if (suns.size > index) {
                    // Taps go to `onSunTap`, but focus changes and removals go to `onNumberHold`
                    // and `onNumberDrag`, the handlers the number balls use, called with sun
                    // indices 0..4.
                    CombinationBall(
                        modifier = Modifier.weight(1f),
                        number = suns[index],
                        onValueChange = { value -> onSunTap(index, value) },
                        onFocusChange = { value -> onNumberHold(index, value) },
                        onRemove = { value -> onNumberDrag(index, value) },
                        type = BallType.SUN,
                        isAtMinimum = suns.size <= 2,
                        index = index
                    )
                } else {
                    // Empty sun slots call `onSunSelectFallback`, not the number fallback.
                    EmptySlot(
                        Modifier.weight(1f),
                        index,
                        SlotType.SUN,
                        { onSunSelectFallback() }
                    )
                }
            }
            // These two spacers bring the sun row to seven weighted cells, so its five slots line
            // up with the first five number columns.
            Spacer(modifier = Modifier.weight(1f))
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
