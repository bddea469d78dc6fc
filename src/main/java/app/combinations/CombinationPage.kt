/*
 * Draws one page of the multiple-bet editor and its buttons, writing every edit back as a new
 * immutable list into a MutableState the sheet owns. CombinationPage reads its combination and
 * turns the cells into ints for the grids. It hands showCombinationsLayout the flags and callbacks
 * for previous, duplicate, delete, the number and sun toggles, erase, confirm and menu. Only
 * confirm and menu reach the sheet, as CombinationEvent. Every write replaces the whole list, so
 * Compose sees a new value and recomposes each page that reads it.
 */
package app.combinations

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.combination.Combination
import app.combination.NumberCombination
import app.combination.NumberType
import app.lottery.showCombinationsLayout
import app.messages.ToastHostState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.theme.AppColors

/**
 * What a page of the combination editor hands up to the sheet that holds it: the edits of the
 * numbers and suns are made on the shared list in place; confirming and the menu button are the
 * sheet's.
 */
sealed class CombinationEvent {
    /**
     * Each event carries the page it came from, so the sheet knows which combination to confirm or
     * whose menu to open.
     */
    abstract val page: Int

    /** The combination on [page] is confirmed. */
    data class Confirm(override val page: Int) : CombinationEvent()

    /** The menu button beside the confirm button was tapped on [page]. */
    data class OpenMenu(override val page: Int) : CombinationEvent()
}

/**
 * One page of the multiple-bet editor: the combination at [page] of [combinations] with its number
 * and sun grids. A tap toggles a number (or sun) as the editor's toggle does (NumberToggleLambda
 * kinds 0 and 1): a chosen one is removed, a new one is added while fewer than [maxNumbers]
 * ([maxSuns]) are chosen. Duplicating inserts a copy after the page while fewer than
 * [combinationCount] combinations stand; deleting keeps at least one; erasing empties the page.
 */
@Composable
fun CombinationPage(
    page: Int,
    isMultiple: Boolean,
    maxNumbers: Int,
    maxSuns: Int,
    onEvent: (CombinationEvent) -> Unit,
    combinations: MutableState<ImmutableList<Combination>>,
    scope: CoroutineScope,
    pagerState: PagerState,
    combinationCount: Int
) {
    // The list is read once per composition, and the lambdas below capture current from this read,
    // so they act on the combination as it stood when the page was drawn.
    val list = combinations.value
    // A page past the end draws nothing. For example, page 2 draws nothing once a delete has left
    // only indices 0 and 1.
    if (page !in list.indices) {
        return
    }
    val current = list[page]
    // Cells whose text does not parse as a number are left out of the grids' selection.
    val numbers = current.numbers.toIntList()
    val suns = current.suns.toIntList()
    // Writes an updated combination back at this page, copying the list because an ImmutableList
    // cannot be changed in place.
    val replace: (Combination) -> Unit = { updated ->
        combinations.value = combinations.value.toMutableList().apply { set(page, updated) }.toImmutableList()
    }
    // Remembered per page, scope and pager, so recomposition keeps the same host; its action
    // scrolls one page back.
    val previousHost = remember(page, scope, pagerState) {
        ToastHostState { scope.launch { pagerState.animateScrollToPage(page - 1) } }
    }
    // Unlike the other callbacks, erase reads the list again when it runs, so it empties whatever
    // the page holds then; a page removed in the meantime is skipped.
    val eraseHost = remember(page, combinations) {
        ToastHostState {
            val erased = combinations.value.getOrNull(page) ?: return@ToastHostState
            combinations.value = combinations.value.toMutableList()
                .apply { set(page, erased.copy(numbers = emptyList<Any?>().toImmutableList(), suns = emptyList<Any?>().toImmutableList())) }
                .toImmutableList()
        }
    }
    // Duplicating is offered while the list is shorter than combinationCount, and deleting while
    // more than one remains. With combinationCount 5 and four combinations, both are on; with
    // five, only delete is.
    showCombinationsLayout(
        page,
        isMultiple,
        (list.size < combinationCount),
        (list.size > 1),
        false,
        numbers,
        suns,
        previousHost,
        {
            // Inserts current right after this page and moves the pager onto it. Both pages hold
            // the same immutable object until one of them is edited.
            combinations.value = combinations.value.toMutableList().apply { add(page + 1, current) }.toImmutableList()
            scope.launch { pagerState.animateScrollToPage(page + 1) }
        },
        {
            // The size is checked again on tap, so with a single combination left a delete does
            // nothing even if the button was drawn enabled.
            if (combinations.value.size > 1) {
                combinations.value = combinations.value.toMutableList().apply { removeAt(page) }.toImmutableList()
            }
        },
        { number -> replace(current.copy(numbers = toggle(current.numbers, number, maxNumbers, NumberType.NUMBER))) },
        { sun -> replace(current.copy(suns = toggle(current.suns, sun, maxSuns, NumberType.SUN))) },
        eraseHost,
        { onEvent(CombinationEvent.Confirm(page)) },
        { onEvent(CombinationEvent.OpenMenu(page)) }
    )
}

/** The chosen cells as numbers (a cell holds its number as text). */
private fun ImmutableList<Any?>.toIntList(): ImmutableList<Int> =
    mapNotNull { (it as? NumberCombination)?.number?.toIntOrNull() }.toImmutableList()

/**
 * Toggles value in cells. A cell already holding it is removed whatever the limit; otherwise a new
 * cell of the given type is appended only while fewer than limit are chosen. For example, with
 * limit 5 and five chosen, a sixth value is ignored, and cells 3 and 7 toggled with 7 leave 3.
 */
private fun toggle(cells: ImmutableList<Any?>, value: Int, limit: Int, type: NumberType): ImmutableList<Any?> {
    // Cells are matched by their text parsed as a number, so a cell reading "07" counts as the
    // value 7.
    val existing = cells.find { (it as? NumberCombination)?.number?.toIntOrNull() == value }
    return when {
        existing != null -> cells.toMutableList().apply { remove(existing) }.toImmutableList()
        cells.size < limit -> (cells + NumberCombination(number = value.toString(), type = type)).toImmutableList()
        else -> cells
    }
}

/** The duplicate and delete buttons beside a combination's [title]. */
@Composable
fun CombinationActions(
    canDelete: Boolean,
    title: String,
    canDuplicate: Boolean,
    onDelete: () -> Unit,
    onDuplicate: () -> Unit
) {
    // Both buttons stay in place and only disable, so the row keeps its width; their descriptions
    // carry the title for screen readers.
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onDuplicate, enabled = canDuplicate, modifier = Modifier.size(32.dp)) {
            Icon(Icons.Filled.Add, contentDescription = "Duplicar $title", tint = AppColors.primary)
        }
        IconButton(onClick = onDelete, enabled = canDelete, modifier = Modifier.size(32.dp)) {
            Icon(Icons.Filled.Delete, contentDescription = "Borrar $title", tint = AppColors.primary)
        }
    }
}

/** The button back to the previous combination; it runs [toastHost]'s action. */
@Composable
fun PreviousCombinationButton(hasPrevious: Boolean, toastHost: ToastHostState) {
    // The tap only runs the host's action; hasPrevious sets both whether the button is enabled and
    // its tint.
    IconButton(onClick = { toastHost.perform() }, enabled = hasPrevious, modifier = Modifier.size(32.dp)) {
        Icon(
            Icons.Filled.KeyboardArrowLeft,
            contentDescription = "Combinación anterior",
            tint = if (hasPrevious) AppColors.primary else AppColors.disabledIcon
        )
    }
}

/**
 * The grid of [values] to pick from, seven a row for numbers and six for suns ([isNumbers]); the
 * ones in [selected] are filled, a tap hands the value to [onClick].
 */
@Composable
fun NumberGrid(values: List<Int>, isNumbers: Boolean, selected: ImmutableList<Int>, onClick: (Int) -> Unit) {
    // Numbers use the primary color and suns the brand color, both for a chosen value's fill and
    // for every circle's border.
    val fill = if (isNumbers) AppColors.primary else AppColors.brand
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // Values are split into rows of seven or six. For example, 50 numbers give seven full rows
        // and a last row holding one value, which SpaceEvenly centers.
        values.chunked(if (isNumbers) 7 else 6).forEach { row ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                row.forEach { value ->
                    val isSelected = value in selected
                    Box(
                        Modifier
                            .size(36.dp)
                            .background(if (isSelected) fill else Color.White, CircleShape)
                            .border(BorderStroke(1.dp, fill), CircleShape)
                            .clickable { onClick(value) }
                            .semantics {
                                // The value and its selected state are exposed to accessibility
                                // services, since otherwise only the fill color shows the choice.
                                contentDescription = value.toString()
                                this.selected = isSelected
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        // The text turns white on a filled circle and uses the primary text color
                        // on white.
                        Text(value.toString(), color = if (isSelected) Color.White else AppColors.textPrimary)
                    }
                }
            }
        }
    }
}
