/*
 * Splits vertical nested-scroll deltas between an integer pixel offset and the toolbar height.
 * Before the child scrolls, positive deltas move the offset back toward 0. Non-positive deltas
 * first shrink the toolbar, then move the offset down. After the child scrolls, only a positive
 * leftover grows the toolbar. After the child's fling, positive velocity is settled by the
 * toolbar.
 */
package app.toolbar

import app.callbacks.f_2
import c1.l0_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Velocity
import app.lottery.ui3.e_2
import androidx.compose.ui.geometry.Offset

class ToolbarPostFlingConnection(
    val offsetY: MutableState<Int>,
    val toolbarState: ToolbarState,
    val flingBehavior: l0_2
) : NestedScrollConnection {
    /**
     * Shares offsetY with this connection so fractional deltas carry over between calls.
     */
    val accumulator = OffsetAccumulator(offsetY)

    override fun onPreScroll_OzD1aCk(available: Long, source: Int): Long {
        val deltaY = Offset.d(available)
        val consumedY = when {
            deltaY > 0f -> {
                val max = -offsetY.value.toFloat()
                val c = if (deltaY > max) max else deltaY
                accumulator.applyDelta(c); c
            }
            else -> {
                val usedY = toolbarState.dispatchRawDelta(deltaY)
                val remainingDelta = deltaY - usedY
                // Keeps offsetY at or above minus the height just set; e.g. height 60 and offset
                // -30 allow only -30 more.
                val min = -toolbarState.heightPx.toFloat() - offsetY.value.toFloat()
                val c = if (remainingDelta < min) min else remainingDelta
                accumulator.applyDelta(c); usedY + c
            }
        }
        return e_2.g(0f, consumedY)
    }

    override fun onPostScroll_DzOQY0M(consumed: Long, available: Long, source: Int): Long {
        val deltaY = Offset.d(available)
        val consumedY = if (deltaY > 0f) toolbarState.dispatchRawDelta(deltaY) else 0f
        return e_2.g(0f, consumedY)
    }

    override suspend fun onPostFling_RZ2iAVY(consumed: Long, available: Long): Velocity {
        val velocityY = Velocity.c(available)
        val remainingVelocity = if (velocityY > 0f) {
            toolbarState.settleWithFling(flingBehavior, velocityY)
        } else velocityY
        val leftover = Velocity.c(available) - remainingVelocity
        return Velocity(f_2.P(0f, leftover))
    }
}
