/*
 * Lays out a tutorial as a column: a close-button row, the swipeable pages, then dots for the
 * current page. The pager state comes from the caller. The pager and the dots therefore read the
 * same current page, and the caller can move between pages itself.
 */
package tutorial

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lottery.ui3.PageIndicator
import app.lottery.ui3.TutorialStepPage
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import ui.theme.AppColors

/**
 * A tutorial's pages, one [TutorialStepPage] a step, with a close button over them and the page
 * dots under them.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun TutorialPager(pagerState: PagerState, steps: List<TutorialStep>, onClose: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        Box(Modifier.fillMaxWidth()) {
            // The close button aligns to the top end of a full-width row, so it stays at the row's
            // far edge.
            IconButton(onClick = onClose, modifier = Modifier.align(Alignment.TopEnd)) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
        // weight(1f) gives the pages all the height left after the button row and the dots.
        HorizontalPager(count = steps.size, state = pagerState, modifier = Modifier.weight(1f)) { page ->
            val step = steps[page]
            TutorialStepPage(step.step, step.title, step.body, step.imageRes)
        }
        // The dots get the current page, the page count and the two theme colours, centred under
        // the pages.
        PageIndicator(
            Modifier.align(Alignment.CenterHorizontally).padding(vertical = 10.dp),
            pagerState.currentPage,
            steps.size,
            AppColors.primary,
            AppColors.secondary,
        )
    }
}
