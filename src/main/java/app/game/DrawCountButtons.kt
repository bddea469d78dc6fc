/*
 * Draws the round plus and minus icons for the number of draws and builds the click lambdas that
 * change that count. Each click moves the count by one and then recomputes both flags: canRemove
 * is true while the count is above 1, and canAdd while it is below maxDraws. It then reports the
 * count and shows drawLabels at count minus one, so a count of 1 reads label 0. For example, with
 * maxDraws 4 and a count of 3, adding gives 4, turns canAdd off and shows drawLabels[3]. The icons
 * read those flags to decide whether enabledModifier is applied.
 */
package app.game

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import es.valrelor.juegosonce.mobile.R
import kotlinx.collections.immutable.ImmutableList
import ui.theme.disabledIconColor
import ui.theme.iconButtonBackground

/**
 * When disabled, the icon drops enabledModifier and is tinted disabledIconColor. Its circle clip,
 * background, 15 dp padding and focusability stay the same in both states.
 */
@Composable
internal fun RemoveDrawIcon(enabledModifier: Modifier, enabled: State<Boolean>) {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_minus),
        contentDescription = "Restar un sorteo",
        modifier = (if (enabled.value) enabledModifier else Modifier)
            .clip(CircleShape)
            .background(iconButtonBackground)
            .padding(15.dp)
            .focusable(true),
        tint = if (enabled.value) Color.White else disabledIconColor,
    )
}

/**
 * Uses the same layout and enabled rules as RemoveDrawIcon, with the plus drawable and its own
 * description.
 */
@Composable
internal fun AddDrawIcon(enabledModifier: Modifier, enabled: State<Boolean>) {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_plus),
        contentDescription = "Sumar un sorteo",
        modifier = (if (enabled.value) enabledModifier else Modifier)
            .clip(CircleShape)
            .background(iconButtonBackground)
            .padding(15.dp)
            .focusable(true),
        tint = if (enabled.value) Color.White else disabledIconColor,
    )
}

// Lowers the draw count by one and refreshes the button states and the shown label.
internal fun removeDrawClick(
    maxDraws: Int,
    canRemove: MutableState<Boolean>,
    canAdd: MutableState<Boolean>,
    selectedLabel: MutableState<String>,
    drawCount: MutableIntState,
    drawLabels: ImmutableList<String>,
    onDrawCountChange: (Int) -> Unit,
): () -> Unit = {
    drawCount.intValue = drawCount.intValue - 1
    canRemove.value = drawCount.intValue > 1
    canAdd.value = drawCount.intValue < maxDraws
    onDrawCountChange(drawCount.intValue)
    selectedLabel.value = drawLabels[drawCount.intValue - 1]
}

// Raises the draw count by one and refreshes the button states and the shown label.
internal fun addDrawClick(
    maxDraws: Int,
    canAdd: MutableState<Boolean>,
    canRemove: MutableState<Boolean>,
    selectedLabel: MutableState<String>,
    drawCount: MutableIntState,
    drawLabels: ImmutableList<String>,
    onDrawCountChange: (Int) -> Unit,
): () -> Unit = {
    drawCount.intValue = drawCount.intValue + 1
    canAdd.value = drawCount.intValue < maxDraws
    canRemove.value = drawCount.intValue > 1
    onDrawCountChange(drawCount.intValue)
    selectedLabel.value = drawLabels[drawCount.intValue - 1]
}
