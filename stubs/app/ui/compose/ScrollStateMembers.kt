// Facade for Compose foundation's ScrollState members under their shrunk names, as the merged lambdas of
// app.ui.compose call them on app.dispatch.e2_2 (ScrollState): a and d its value's and maximum's int states (read
// with h(), IntState.intValue).
package app.ui.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.IntState

/** The scroll position's state (ScrollState.value). */
val ScrollState.a: IntState get() = ScrollStateReading(this, false)

/** The maximum position's state (ScrollState.maxValue). */
val ScrollState.d: IntState get() = ScrollStateReading(this, true)

/** IntState.intValue. */
fun IntState.h(): Int = intValue

/** Reads the scroll state's value or maximum, each read observed as the scroll state's own. */
private class ScrollStateReading(private val state: ScrollState, private val max: Boolean) : IntState {
    override val intValue: Int get() = if (max) state.maxValue else state.value
}
