package calvoro

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.combination.Combination
import app.combination.NumberCombination
import draw.DrawInfo
import es.valrelor.juegosonce.mobile.R
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lists.CombinationList
import ui.theme.AppColors

/**
 * The Calvoro screen's scrolling content: the segment selector (simple or multiple bet), one card
 * a combination of [listCombinations] (a tap opens the sheet's editor at it), the button that adds
 * an empty combination, the number of consecutive draws, the game and awards sections and the
 * first draw's date. A tap outside the fields clears the focus.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CalvoroContent(
    focusManager: FocusManager,
    listCombinations: CombinationList,
    tablet: Boolean,
    segment: Int,
    segmentFocusRequester: FocusRequester,
    currentSegment: MutableIntState,
    state: CalvoroState,
    numberPositions: LinkedHashMap<Any, Any>,
    sunPositions: LinkedHashMap<Any, Any>,
    accessibilityState: State<Boolean>,
    updateListCombinations: (CombinationList) -> Unit,
    inputValue: MutableState<String>,
    coroutineScope: CoroutineScope,
    selectedCombination: MutableState<Int>,
    sheetState: ModalBottomSheetState,
    showSheet: MutableState<Boolean>,
    drawInfo: DrawInfo?,
    drawCount: Int,
    updateTotalDraws: (Int) -> Unit,
    gameFocusRequester: FocusRequester,
    awardsFocusRequester: FocusRequester,
    gameExpanded: MutableState<Boolean>,
    awardsExpanded: MutableState<Boolean>,
) {
    val horizontalPadding = if (tablet) 40.dp else 20.dp
    // The route's segment is the one shown first.
    LaunchedEffect(segment) {
        currentSegment.intValue = segment
    }
    val openSheet: (Int) -> Unit = { index ->
        selectedCombination.value = index + 1
        showSheet.value = true
        coroutineScope.launch { sheetState.show() }
    }
    Column(
        Modifier
            .fillMaxSize()
            .background(AppColors.screenBackground)
            .verticalScroll(rememberScrollState())
            .pointerInput(Unit) { detectTapGestures { focusManager.clearFocus() } },
    ) {
        TabRow(selectedTabIndex = currentSegment.intValue, backgroundColor = AppColors.screenBackground) {
            listOf(R.string.lottery_calvoro_simple, R.string.lottery_calvoro_multiple).forEachIndexed { index, label ->
                Tab(
                    selected = currentSegment.intValue == index,
                    onClick = {
                        currentSegment.intValue = index
                        state(index)
                    },
                    modifier = if (index == 0) Modifier.focusRequester(segmentFocusRequester) else Modifier,
                    text = { Text(stringResource(label)) },
                )
            }
        }
        Column(Modifier.padding(horizontal = horizontalPadding, vertical = 20.dp)) {
            Text(stringResource(R.string.lottery_calvoro_comb_title), fontWeight = FontWeight.Bold, fontSize = 18.sp)
            Spacer(Modifier.height(10.dp))
            listCombinations.filterIsInstance<Combination>().forEachIndexed { index, combination ->
                CombinationCard(index, combination, accessibilityState.value) { openSheet(index) }
                Spacer(Modifier.height(8.dp))
            }
            val nextNumber = listCombinations.size + 1
            TextButton(
                onClick = {
                    val empty = emptyList<Any?>().toImmutableList()
                    updateListCombinations((listCombinations + Combination(empty, empty)).toImmutableList())
                    openSheet(listCombinations.size)
                },
            ) {
                Text(stringResource(R.string.lottery_calvoro_addCombination, nextNumber))
            }
            Spacer(Modifier.height(20.dp))
            DrawCountRow(drawCount, drawInfo, updateTotalDraws)
            Spacer(Modifier.height(20.dp))
            ExpandableSection(
                drawInfo?.code ?: stringResource(R.string.lottery_calvoro),
                drawInfo?.description ?: "",
                gameExpanded,
                gameFocusRequester,
            )
            ExpandableSection(
                stringResource(R.string.lottery_calvoro_info_rewards),
                stringResource(R.string.lottery_calvoro_liabilityPolicy),
                awardsExpanded,
                awardsFocusRequester,
            )
            val firstDate = drawInfo?.nextDates?.firstOrNull()
            if (firstDate != null) {
                Spacer(Modifier.height(20.dp))
                Text(stringResource(R.string.lottery_calvoro_footer_firstGameDate) + " " + firstDate)
            }
            Spacer(Modifier.height(120.dp))
        }
    }
}

/** One combination: its title, then its numbers and its suns. */
@Composable
private fun CombinationCard(index: Int, combination: Combination, screenReader: Boolean, onClick: () -> Unit) {
    val numbers = combination.numbers.mapNotNull { (it as? NumberCombination)?.number }
    val suns = combination.suns.mapNotNull { (it as? NumberCombination)?.number }
    val title = stringResource(R.string.lottery_calvoro_combination, index + 1)
    Card(
        modifier =
            Modifier.fillMaxWidth().clickable(onClick = onClick).semantics {
                // With a screen reader the card is read as one: title, numbers and suns.
                if (screenReader) {
                    contentDescription = "$title. ${numbers.joinToString()}. ${suns.joinToString()}"
                }
            },
        shape = RoundedCornerShape(10.dp),
    ) {
        Column(Modifier.padding(12.dp)) {
            Text(title, fontWeight = FontWeight.Bold)
            Text(stringResource(R.string.lottery_calvoro_randomSheet_number) + ": " + numbers.joinToString(" "))
            Text(stringResource(R.string.lottery_calvoro_randomSheet_suns) + ": " + suns.joinToString(" "))
        }
    }
}

/** The number of consecutive draws, between one and the game's maximum when it gives one. */
@Composable
private fun DrawCountRow(drawCount: Int, drawInfo: DrawInfo?, updateTotalDraws: (Int) -> Unit) {
    val maxDraws = drawInfo?.maxDraws?.toIntOrNull()
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = { updateTotalDraws(drawCount - 1) }, enabled = drawCount > 1) {
            Text("-")
        }
        Text(
            if (drawCount == 1) {
                stringResource(R.string.lottery_calvoro_consecutiveGames_game)
            } else {
                stringResource(R.string.lottery_calvoro_consecutiveGames_games, drawCount)
            },
        )
        TextButton(
            onClick = { updateTotalDraws(drawCount + 1) },
            enabled = maxDraws == null || drawCount < maxDraws,
        ) {
            Text("+")
        }
    }
}

/** A section whose title toggles [expanded]; its text shows while expanded. */
@Composable
private fun ExpandableSection(
    title: String,
    text: String,
    expanded: MutableState<Boolean>,
    focusRequester: FocusRequester,
) {
    TextButton(
        onClick = { expanded.value = !expanded.value },
        modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
    ) {
        Text(title, fontWeight = FontWeight.Bold)
    }
    if (expanded.value) {
        Text(text, Modifier.padding(bottom = 10.dp))
    }
}
