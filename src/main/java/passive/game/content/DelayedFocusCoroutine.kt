/*
 * Each step suspends inside the coroutine that launched it, and kotlinx delay is cancellable, so
 * cancelling that scope drops a pending focus move. Steps 2 and 3 wait 200 ms and steps 5 and 6
 * wait 300 ms before targeting the same game or awards dropdown requesters. Step 1 calls
 * requestFocus directly rather than going through moveFocusTo.
 */
package passive.game.content

import androidx.compose.foundation.gestures.animateScrollBy
import app.focus.moveFocusTo

/**
 * Steps launched when a section is toggled: expands the toolbar, or waits
 * briefly and then moves focus or scrolls.
 */
class DelayedFocusCoroutine(
    private val layoutParams: PassiveGameContentScreenLayoutParams,
    private val variant: Int
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                layoutParams.scaffoldState.toolbarState.expand()
            }
            1 -> {
                kotlinx.coroutines.delay(300)
                layoutParams.calendarFocusRequester.requestFocus()
            }
            2 -> {
                kotlinx.coroutines.delay(200)
                moveFocusTo(layoutParams.gameDropDownFocusRequester)
            }
            3 -> {
                kotlinx.coroutines.delay(200)
                moveFocusTo(layoutParams.awardsDropDownFocusRequester)
            }
            4 -> {
                kotlinx.coroutines.delay(140)
                // Scrolls forward by 300 pixels of the shared ScrollState, animated with the given
                // spec.
                layoutParams.scrollState.animateScrollBy(
                    value = 300f,
                    animationSpec = y0.c_2.r(7, null)
                )
            }
            5 -> {
                kotlinx.coroutines.delay(300)
                moveFocusTo(layoutParams.gameDropDownFocusRequester)
            }
            else -> {
                kotlinx.coroutines.delay(300)
                moveFocusTo(layoutParams.awardsDropDownFocusRequester)
            }
        }
    }
}
