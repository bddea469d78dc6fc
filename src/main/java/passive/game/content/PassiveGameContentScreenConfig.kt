/*
 * Groups the mutable visibility and expansion flags shared across this screen's callbacks, plus
 * the fixed landscape flag.
 */
package passive.game.content

import androidx.compose.runtime.MutableState

data class PassiveGameContentScreenConfig(
    val gameVisible: MutableState<Boolean>,
    val awardsVisible: MutableState<Boolean>,
    val isLandscape: Boolean,
    val isTalkbackEnabled: MutableState<Boolean>,
    val dateSelectorExpanded: MutableState<Boolean>,
    val showSheet: MutableState<Boolean>
)
