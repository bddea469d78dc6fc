/*
 * Reads a flag state and writes the page index state that the pager's composables use.
 */
package app.ui.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** The Boolean held by a flag state (a state of another type throws ClassCastException). */
internal fun getBooleanState(state: MutableState<*>): Boolean = state.value as Boolean

/** Puts the page [index] back into the page state, which the pager follows. */
internal fun ReapplyState(pageState: MutableIntState, index: Int) {
    // No range check is done: a negative or too-large index is stored as it is.
    pageState.intValue = index
}
