/*
 * Turns drag deltas into a bounded Dp offset: each vertical move is converted from pixels to dp
 * and taken from the offset, which is then kept between the two bounds.
 */
package app.calvoro.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class SliderDragHandler(
    private val density: Density,
    private val minOffset: Dp,
    private val maxOffset: Dp,
    private val offsetState: MutableState<Dp>
) : (PointerInputChange, Offset) -> Unit {

    override fun invoke(change: PointerInputChange, offset: Offset) {
        // Consuming the change keeps other handlers on the same pointer from acting on this move.
        change.consume()
        // Dragging down shrinks the offset; the result is kept within the bounds.
        val offsetChange = with(density) { offset.y.toDp() }
        val newOffset = offsetState.value - offsetChange
        offsetState.value = newOffset
        // Example: offset 100.dp, drag down 30 px at density 2 gives 15.dp, so 85.dp, then clamped
        // to the range; with maxOffset 80.dp it ends at 80.dp.
        val finalOffset = offsetState.value.coerceIn(
            minOffset,
            maxOffset
        )
        offsetState.value = finalOffset
    }
}
