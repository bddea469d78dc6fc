/*
 * Renders the game pager's tab strip and an accessibility heading that is never drawn. GameTabs
 * reads the pager's current page to pick the selected tab and its text style. On a tap it reports
 * the index first, then starts an animated scroll in a coroutine scope tied to the composition.
 */
package tabs

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import theme.AppTypography
import ui.theme.AppColors

/** A heading that only screen readers see: [text], read as a heading. */
@Composable
fun AccessibilityHeading(text: String) {
    // An empty Box has no size and draws nothing; only its semantics reach accessibility services.
    androidx.compose.foundation.layout.Box(
        modifier = Modifier.semantics {
            heading()
            contentDescription = text
        }
    )
}

/**
 * The games' tabs over the pager: one tab per title, the pager's page selected; a tap scrolls the
 * pager to that page and tells [onTabSelected] its index.
 */
@Composable
fun GameTabs(pagerState: PagerState, titles: List<String>, onTabSelected: (Int) -> Unit) {
    // Calling this before the early return keeps the scope in the composition on every pass,
    // whether or not titles is empty.
    val scope = rememberCoroutineScope()
    // With no titles nothing is drawn. This also keeps coerceIn below from getting the empty range
    // 0 to -1, which would throw.
    if (titles.isEmpty()) return
    // coerceIn keeps the selected index in range when the pager has more pages than titles: with 3
    // titles and page 5, tab 2 is selected.
    ScrollableTabRow(
        selectedTabIndex = pagerState.currentPage.coerceIn(0, titles.size - 1),
        backgroundColor = AppColors.surface,
        contentColor = AppColors.primary,
        edgePadding = 16.dp
    ) {
        // The listener hears the tap before the scroll starts; the selection and the emphasised
        // style follow currentPage as the animation moves it.
        titles.forEachIndexed { index, title ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = {
                    onTabSelected(index)
                    scope.launch { pagerState.animateScrollToPage(index) }
                },
                text = {
                    Text(
                        text = title,
                        modifier = Modifier.padding(horizontal = 4.dp),
                        style = if (pagerState.currentPage == index) AppTypography.bodyEmphasis else AppTypography.body
                    )
                }
            )
        }
    }
}
