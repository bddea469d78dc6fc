/*
 * Draws the Calvoro combination sheet, switching between a pager of combination editors and a
 * random-pick sheet for one page. The editors read and write through a state object that has no
 * storage of its own. Each read rebuilds the list from listCombinations, and each write is handed
 * to updateListCombinations, so changes show once the caller passes the new list back in.
 * randomPage chooses which of the two views draws. Every path that closes the sheet goes through
 * hide. A separate effect turns the pager to the selected combination.
 */
package sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import app.lottery.NumberType
import app.lottery.showRandomSheet
import app.random.generateRandomNumbers
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.buttons.SheetCloseButton
import app.combination.Combination
import app.combinations.CombinationEvent
import app.combinations.CombinationPage
import app.sheets.SheetHandle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lists.CombinationList

/** A simple Calvoro bet: five numbers of 1 to 50 and two suns of 1 to 12 a combination. */
private const val SIMPLE_NUMBERS = 5
private const val SIMPLE_SUNS = 2

/** A multiple Calvoro bet: up to ten numbers and five suns a combination (showRandomSheet's ranges). */
private const val MULTIPLE_NUMBERS = 10
private const val MULTIPLE_SUNS = 5

/** The screen passes no limit on the number of combinations; the pages may duplicate freely. */
private const val MAX_COMBINATIONS = Int.MAX_VALUE

/**
 * The Calvoro screen's bottom sheet: the combination editor, one page a combination of
 * [listCombinations], opened at [selectedCombination] (1 for the first), with the simple bet's
 * limits or, when [multiple], the multiple bet's. Each edit of a page goes to
 * [updateListCombinations]; confirming a page selects it and hides the sheet. The page's menu
 * ("más opciones") shows the random pick instead of the editor: its confirmation fills the page
 * with that many random numbers and suns and hides the sheet, its cancel goes back to the editor.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CombinationSheetContent(
    sheetState: ModalBottomSheetState,
    listCombinations: CombinationList,
    showSheet: MutableState<Boolean>,
    selectedCombination: MutableState<Int>,
    coroutineScope: CoroutineScope,
    updateListCombinations: (CombinationList) -> Unit,
    multiple: Boolean,
) {
    // The pages edit the caller's list: reads give its combinations, writes hand the new list up.
    val combinations =
        object : MutableState<ImmutableList<Combination>> {
            // The list holds only Combination items, and others are dropped on each read. A write
            // shows on the next read only after the caller supplies a list containing it.
            override var value: ImmutableList<Combination>
                get() = listCombinations.filterIsInstance<Combination>().toImmutableList()
                set(updated) {
                    // The list is widened to Any? items to match the caller's list type.
                    updateListCombinations(updated.toImmutableList<Any?>())
                }

            // These allow the pattern val (list, setList) = combinations. The setter goes through
            // value, so it reaches updateListCombinations as well.
            override fun component1(): ImmutableList<Combination> = value

            override fun component2(): (ImmutableList<Combination>) -> Unit = { value = it }
        }
    // The page count is read from listCombinations on each call, so adding or removing
    // combinations changes the pages without recreating the pager state.
    val pagerState = rememberPagerState(pageCount = { listCombinations.size })
    // The flag is cleared at once. The hide animation suspends, so it is launched in the caller's
    // scope.
    val hide: () -> Unit = {
        showSheet.value = false
        coroutineScope.launch { sheetState.hide() }
    }
    // Holds the index of the page whose random pick is open. While it is null, the editor draws.
    val randomPage = remember { mutableStateOf<Int?>(null) }
    val randomFocus = remember { FocusRequester() }
    val picked = randomPage.value
    if (picked != null) {
        val current = combinations.value.getOrNull(picked)
        // The counts start from the page's current sizes, clamped to the ranges 5 to 10 and 2 to
        // 5. Example: 3 numbers become 5 and 12 become 10. A single sun becomes 2. A missing page
        // counts 0, so it becomes 5 and 2.
        showRandomSheet(
            (current?.numbers?.size ?: 0).coerceIn(SIMPLE_NUMBERS, MULTIPLE_NUMBERS),
            (current?.suns?.size ?: 0).coerceIn(SIMPLE_SUNS, MULTIPLE_SUNS),
            { numbers, suns ->
                combinations.value = combinations.value.toMutableList().apply {
                    set(picked, Combination(
                        generateRandomNumbers(numbers, 50, NumberType.NUMBER).toImmutableList(),
                        generateRandomNumbers(suns, 12, NumberType.SUN).toImmutableList(),
                    ))
                }.toImmutableList()
                // randomPage is cleared before hide, so the next composition draws the editor and
                // not the random sheet again. Cancelling clears it without hiding, which returns
                // to the editor.
                randomPage.value = null
                hide()
            },
            { randomPage.value = null },
            randomFocus,
            true,
        )
        // While the random pick shows, the editor, the close button and the page effect below are
        // not composed.
        return
    }
    Box(Modifier) {
        // The white background is applied after the padding, so the 2 dp and 8 dp margins stay
        // clear of it.
        Column(
            Modifier
                .padding(start = 2.dp, top = 8.dp, end = 2.dp)
                .background(Color.White, RectangleShape),
        ) {
            Row(
                Modifier.fillMaxWidth().padding(top = 5.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                SheetHandle()
            }
            // The page shows the simple or multiple limits depending on multiple. All pages share
            // the same combinations state.
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth()) { page ->
                CombinationPage(
                    page,
                    !multiple,
                    if (multiple) MULTIPLE_NUMBERS else SIMPLE_NUMBERS,
                    if (multiple) MULTIPLE_SUNS else SIMPLE_SUNS,
                    { event ->
                        selectedCombination.value = event.page + 1
                        // Any event on a page first selects that page, stored 1-based: page 0
                        // becomes 1. A confirm then hides the sheet.
                        if (event is CombinationEvent.Confirm) {
                            hide()
                        }
                        // Opening the menu replaces the editor with that page's random pick on the
                        // next composition.
                        if (event is CombinationEvent.OpenMenu) {
                            randomPage.value = event.page
                        }
                    },
                    combinations,
                    coroutineScope,
                    pagerState,
                    MAX_COMBINATIONS,
                )
            }
        }
        // The close button hides the sheet without changing the selected combination.
        SheetCloseButton(Modifier.align(Alignment.TopEnd), onClick = hide)
    }
    // The sheet opens at the selected combination.
    LaunchedEffect(selectedCombination.value, showSheet.value) {
        // The selection is 1-based and the pager is 0-based. Example: a selection of 3 scrolls to
        // page 2.
        val page = selectedCombination.value - 1
        // A selection outside the pages, such as 0 or more than the count, leaves the pager where
        // it is.
        if (page in 0 until pagerState.pageCount) {
            pagerState.scrollToPage(page)
        }
    }
}
