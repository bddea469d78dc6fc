/*
 * Adapts drag gestures to a pointer-input handler: each drag event goes to a SliderDragHandler,
 * which moves a shared Dp offset within fixed bounds.
 */
package app.calvoro.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class DragGestureHandler(
    private val density: Density,
    private val minOffset: Dp,
    private val maxOffset: Dp,
    private val offsetState: MutableState<Dp>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Only onDrag is given, so drag start, end and cancel do nothing beyond the default.
        detectDragGestures(
            onDrag = SliderDragHandler(this@DragGestureHandler.density, minOffset, maxOffset, offsetState),
        )
    }
}
