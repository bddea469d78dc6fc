/*
 * Keeps the results screen's display mode in Compose state, set once by the screen.
 */
package viewmode

import androidx.compose.runtime.MutableState

/** The results list's display mode. */
enum class ViewMode {
    Default,
}

/** Holder of the results screen's view mode; the screen sets mode when it creates the holder. */
class ViewModeState {
    /**
     * Reading mode before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var mode: MutableState<ViewMode>
}
