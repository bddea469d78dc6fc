/*
 * Sets the header spacing from the scroll offset, first scrolling to 200 when expanded.
 */
package app.ui.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import app.theme.ThemeDimens

suspend fun ScrollToTopEffect(
    listState: ScrollState,
    visibleState: MutableState<Dp>,
    expandedState: State<Boolean>
) {
    if (expandedState.value) listState.scrollTo(200)
    // scrollTo has finished by this point, so the offset read here is the new one. ScrollState
    // clamps it to maxValue, so with no scroll room it stays 0.
    visibleState.value = if (listState.value > 0) {
        ThemeDimens.scrolledSpacing
    } else ThemeDimens.restingSpacing
}
