/*
 * Supplies the results detail screen's pager, two coroutine routines that tie the pager to the
 * chosen game, and a date picker. scrollToSelectedGame moves the pager to a title's page.
 * syncSelectedGame watches the settled page and reports the tab the user lands on. A programmatic
 * scroll also changes settledPage, so it reaches that collector too if it happens after collecting
 * starts. ResultsPagerContent draws each page from tabs and the shown ResultModel, and hands date
 * choices and row taps back through callbacks.
 */
package results

import android.app.DatePickerDialog
import android.content.Context
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.lottery.ui2.LotteryScreens
import app.util3.parseCompactDate
import es.valrelor.juegosonce.mobile.features.results.ui.model.ResultDetailViewModelShared
import widgets.ResultActions
import es.valrelor.juegosonce.mobile.features.results.ui.model.ResultsViewModelShared
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import lottery.model.ResultModel
import lottery.results.OnClickTab2
import lottery.results.ResultItem
import lottery.results.Session
import lottery.results.UiState
import java.util.Calendar
import java.util.Date

// The results detail screen's parts (app/lottery/ui2/LotteryScreens.ResultsScreen): its state, the
// pager of the result groups and the effects that keep the pager and the selected game together.

/** The results detail screen's state: the result model shown, loading and by-date search. */
typealias ResultsState = UiState

/** The model the screen shows. */
val UiState.data: ResultModel get() = resultDetailModel

/** The selected result. */
val ResultModel.game: ResultItem get() = result

/** The tabs: the result groups (group title, its results). */
val ResultModel.tabs: List<Pair<String, List<ResultItem>>> get() = groups

/**
 * Keeps the detail view model told of the game the pager settles on (a swipe as much as a tap):
 * each settled page after the first sends the tab's product to [onDetailEvent] (the results view
 * model hears of the page from the screen's own page effect).
 */
suspend fun syncSelectedGame(
    pagerState: PagerState,
    tabs: List<Pair<String, List<ResultItem>>>,
    onResultsEvent: (ResultsViewModelShared.UiEvent) -> Unit,
    onDetailEvent: (Session) -> Unit,
    backDispatcher: OnBackPressedDispatcher?,
    data: ResultModel,
    navigator: NavController
) {
    // snapshotFlow re-reads settledPage on every change and emits only new values. drop(1)
    // discards the value current when collecting starts, so only later settles are reported. A
    // page with no tab skips that emission alone. The collection never ends by itself; cancelling
    // the caller's coroutine stops it.
    snapshotFlow { pagerState.settledPage }.drop(1).collect { page ->
        val title = tabs.getOrNull(page)?.first ?: return@collect
        // The flag comes from data.game, the model given when collecting began, not from the new
        // page's own results.
        onDetailEvent(OnClickTab2(title, data.game.isNonStandard()))
    }
}

/**
 * Brings the pager to the selected game's tab; a title that no tab has leaves the pager where it
 * is.
 */
suspend fun scrollToSelectedGame(
    tabTitles: List<String>,
    pagerState: PagerState,
    selectedTitle: String,
    navigator: NavController
) {
    // indexOf compares titles with equals and returns the first match, so a duplicate title always
    // lands on the earlier tab; a missing title gives -1.
    val index = tabTitles.indexOf(selectedTitle)
    // For titles [A, B, C], current page 0 and selectedTitle C, the index is 2 and the pager
    // scrolls. If the pager is already on C, nothing happens.
    if (index >= 0 && index != pagerState.currentPage) {
        // scrollToPage jumps without animation and suspends until the pager has moved.
        pagerState.scrollToPage(index)
    }
}

/**
 * The pages of the results detail: one per group. A page shows its draw (the shown model's result
 * on its own game's page, the draw loaded for a picked date; else the group's latest) and the
 * group's other results of that draw's date, each as the result's row ([ResultItem.renderActions]),
 * under the card of their date; the extraordinary placeholder shows the card of today alone. A tap
 * on a row opens its detail ([onResultClick]); the date's card opens a date picker, whose choice is
 * kept in [selectedDate] and given to [onDateSelected] with the selected model.
 * While the state loads or a refresh runs, a progress indicator stands over the page.
 */
@Composable
fun ResultsPagerContent(
    pagerState: PagerState,
    tabs: List<Pair<String, List<ResultItem>>>,
    data: ResultModel,
    state: ResultsState,
    scrollState: ScrollState,
    tabTitles: List<String>,
    onEvent: (ResultsViewModelShared.UiEvent) -> Unit,
    screenWidth: Float,
    resultsViewModel: ResultsViewModelShared,
    onResultClick: (ResultModel) -> Unit,
    selectedDate: MutableState<Date>,
    context: Context,
    onDateSelected: (ResultModel, Date) -> Unit,
    isBannerVisible: State<Boolean>,
    scope: CoroutineScope,
    isRefreshing: MutableState<Boolean>
) {
    // The page count comes from pagerState, not from tabs, so an index with no tab gets an empty
    // list instead of failing.
    HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
        val items = tabs.getOrNull(page)?.second.orEmpty()
        // A page's lead is its first item. It is swapped for data.result when the two share a
        // gameCode, so the shown game's page follows data.result rather than the group's first
        // entry. An empty tab gives null.
        val pageResult = items.firstOrNull()?.let { if (it.gameCode == data.result.gameCode) data.result else it }
        // DEFAULT_STATE is compared by identity, so only that exact object yields no rows.
        // Otherwise every item with the lead's date string becomes a row: items dated [d1, d1, d0]
        // with a lead on d1 give two rows. ifEmpty keeps the lead alone when a swapped-in
        // data.result has a date the tab lacks.
        val draws = if (pageResult == null || pageResult === ResultDetailViewModelShared.DEFAULT_STATE) emptyList()
            else items.filter { it.date == pageResult.date }.ifEmpty { listOf(pageResult) }
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(vertical = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // With no lead, the card falls back to the last picked date.
                val drawDate = pageResult?.date?.parseCompactDate() ?: selectedDate.value
                LotteryScreens.DateInfoCard(drawDate, Modifier.widthIn(max = screenWidth.dp), 16f) {
                    // The picker opens at selectedDate rather than the page's drawn date, so after
                    // paging it still starts from the last picked day.
                    showDatePicker(context, selectedDate.value) { date ->
                        selectedDate.value = date
                        // The choice is stored first, then reported with data, the shown model,
                        // not the page's lead.
                        onDateSelected(data, date)
                    }
                }
                draws.forEach { item ->
                    Box(modifier = Modifier.fillMaxWidth().widthIn(max = screenWidth.dp).padding(horizontal = 20.dp, vertical = 6.dp)) {
                        // Each row gets a fresh ResultModel that pairs its item with data.groups.
                        ResultActions(ResultModel(item, data.groups), onResultClick)
                    }
                }
            }
            // The indicator is the Box's last child, so it draws over the column; either flag
            // alone shows it.
            if (state.isLoading || isRefreshing.value) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}

/** The platform's date picker, starting at [initial]; a chosen day comes back as a date. */
private fun showDatePicker(context: Context, initial: Date, onPicked: (Date) -> Unit) {
    // The dialog starts at the year, month and day of initial in the default time zone.
    val calendar = Calendar.getInstance().apply { time = initial }
    DatePickerDialog(
        context,
        { _, year, month, day ->
            val picked = Calendar.getInstance()
            // Calendar months are 0-based on both sides, so the picker's month goes in unchanged.
            // The time is set to midnight: picking 5 March gives 5 March 00:00:00.000 local time.
            picked.set(year, month, day, 0, 0, 0)
            picked.set(Calendar.MILLISECOND, 0)
            onPicked(picked.time)
        },
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH)
    ).show()
}
