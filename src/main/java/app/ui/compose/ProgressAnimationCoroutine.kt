package app.ui.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import f2.h
import f2.i

// Fills the progress bar step by step, but only while the last page is shown.
// When it completes and the visible flag is off, it clears the loading flag and returns to the first page.
class ProgressAnimationCoroutine(
    val items: List<*>,
    val progressState: f2.j1_2,
    val pageState: f2.k1_2,
    val visibleState: f2.e1_2<*>,
    val loadingState: f2.e1_2<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        progressState.i(0f)
        // The progress is reset to 0 before this check, so leaving the last page still clears the
        // bar.
        if (pageState.h() != items.size - 1) return
        // 101 steps of 0.01 every 30 ms take about 3 s. The extra step lets float rounding still
        // reach 1.
        for (step in 0..100) {
            progressState.i(progressState.h() + 0.01f)
            delay(30)
        }
        // The visible flag is read after the animation, so a change during it still blocks the
        // reset.
        if (!getBooleanState(visibleState) && progressState.h() >= 1f) {
            loadingState.value = false
            ReapplyState(pageState, 0)
        }
    }
}
