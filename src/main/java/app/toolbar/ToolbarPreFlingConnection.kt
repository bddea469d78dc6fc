/*
 * Splits vertical deltas between an integer pixel offset and the toolbar height, all before the
 * child scrolls. Negative deltas shrink the toolbar through its scrollableState, then move the
 * offset down to no less than minus the height. Positive deltas first return the offset toward 0
 * and pass the rest to the toolbar to grow it. Positive fling velocity is settled by the toolbar
 * before the child flings.
 */
package app.toolbar

import app.callbacks.f_2
import c1.l0_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Velocity
import app.lottery.ui3.e_2
import androidx.compose.ui.geometry.Offset

class ToolbarPreFlingConnection(
    val offsetY: MutableState<Int>,
    val toolbarState: ToolbarState,
    val flingBehavior: l0_2
) : NestedScrollConnection {
    val accumulator = OffsetAccumulator(offsetY)

    override fun onPreScroll_OzD1aCk(available: Long, source: Int): Long {
        val deltaY = Offset.d(available)
        val toolbarHeight = toolbarState.heightPx.toFloat()
        val currentOffset = offsetY.value.toFloat()
        val pagerState = toolbarState.scrollableState

        val consumed = when {
            deltaY < 0f -> {
                val usedY = pagerState.dispatchRawDelta(deltaY)
                var leftover = deltaY - usedY
                val minOffset = -toolbarState.heightPx.toFloat() - currentOffset
                if (leftover < minOffset) leftover = minOffset
                accumulator.applyDelta(leftover)
                usedY + leftover
            }

            else -> {
                val maxOffset = -currentOffset
                // Caps growth at -currentOffset so offsetY never passes 0; e.g. offset -20 and
                // delta 50 apply 20 and hand 30 to the toolbar.
                val applied = if (deltaY > maxOffset) maxOffset else deltaY
                accumulator.applyDelta(applied)
                val leftover = deltaY - applied
                val usedY = pagerState.dispatchRawDelta(leftover)
                applied + usedY
            }
        }

        return e_2.g(0f, consumed)
    }

    override suspend fun onPreFling_QWom1Mo(available: Long): Velocity {
        val velocity = Velocity.c(available)
        val consumedY = if (velocity > 0f) {
            toolbarState.settleWithFling(flingBehavior, velocity)
        } else velocity
        // For non-positive velocity consumedY equals the available velocity, so this is zero.
        val leftover = Velocity.c(available) - consumedY
        return Velocity(f_2.P(0f, leftover))
    }
}
