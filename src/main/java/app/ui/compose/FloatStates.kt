/*
 * Writes a float snapshot state, which recomposes any composable that reads it.
 */
package app.ui.compose

import androidx.compose.runtime.MutableFloatState

/** Writes [value] into the float [state] (the amount fields keep their amount in one). */
internal fun setFloatState(state: MutableFloatState, value: Float) {
    state.floatValue = value
}
