/*
 * Bundles a stretching header's three float states with a predicate that can pause its scrolling.
 */
package app.scroll

import androidx.compose.runtime.MutableFloatState

/**
 * A stretching header's scroll (EventDispatcher kind 3 feeds it the drag deltas): [scrollFlow] is
 * the scroll offset, [top] the header's height, [valueFlow] the eased offset drawn from them.
 * While [blocked] answers true the deltas are not consumed.
 */
class Scroller(
    val scrollFlow: MutableFloatState,
    val top: MutableFloatState,
    val valueFlow: MutableFloatState,
    private val blocked: () -> Boolean
) {
    /**
     * Calls the predicate on each check, so the answer follows its current state.
     */
    fun shouldBlock(): Boolean = blocked()

    fun getScroll(): Float = scrollFlow.floatValue
}
