/*
 * Lays out content in a column whose height can follow a drag-controlled offset. A HeightTracker
 * watches the column's placement, and a drag handler writes the offset that sets the height.
 */
package app.calvoro.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.calvoro.layout.HeightTracker
import kotlin.jvm.internal.Ref

@Composable
fun GestureBox(
    density: Density,
    minOffset: Dp,
    maxOffset: Dp,
    valueRef: Ref.FloatRef,
    enabled: Boolean,
    expandedState: MutableState<Boolean>,
    offsetState2: MutableState<Dp>,
    offsetValue: MutableState<Dp>,
    content: @Composable () -> Unit
) {
    // The height follows the dragged offset unless offsetState2 is zero.
    val modifier = Modifier
        .onGloballyPositioned(HeightTracker(valueRef, density, enabled, expandedState))
        .then(if (offsetState2.value == 0.dp) Modifier else Modifier.height(offsetValue.value))

    // The handler is rebuilt only when density or a bound changes. A new offsetValue state object
    // alone keeps the old handler, which still writes to the first state it was given.
    val dragHandler = remember(density, minOffset, maxOffset) {
        DragGestureHandler(density, minOffset, maxOffset, offsetValue)
    }

    // The pointer input is keyed on Unit, so the key never restarts gesture detection.
    Column(
        modifier = modifier.pointerInput(Unit, dragHandler),
    ) { content() }
}
