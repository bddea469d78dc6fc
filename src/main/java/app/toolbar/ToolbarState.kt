/*
 * Holds a toolbar height in whole pixels and changes it only through a scroll lambda. The lambda
 * clamps each delta between the minimum and maximum heights and carries sub-pixel remainders in
 * offset. The ScrollableState overrides delegate to that lambda, so drags, flings and the expand
 * and collapse animations share its clamping and mutation priority.
 */
package app.toolbar

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import c1.l0_2
import c1.m_2
import f2.b_2
import f2.n1_2
import kotlin.jvm.internal.Ref
import y0.c_2

class ToolbarState(initialHeightPx: Int) : ScrollableState {
    val height = b_2.x(initialHeightPx)
    // Part of a height change that does not yet add up to a whole pixel.
    var offset: Float = 0f

    /**
     * With these defaults the height is bounded only below, by 0.
     */
    val maxHeight: n1_2 = b_2.x(Int.MAX_VALUE)
    val minHeight: n1_2 = b_2.x(0)

    // Moves the height within [minHeight, maxHeight] and reports how much of the delta was used.
    val scrollableState = m_2 { delta ->
        val consumed = if (delta < 0f) {
            maxOf(minHeightPx - heightPx.toFloat(), delta)
        } else {
            minOf(maxHeightPx - heightPx.toFloat(), delta)
        }
        // e.g. offset 0.3 and consumed -1.5 give total -1.2; toInt truncates to -1 and -0.2
        // carries over.
        val total = consumed + offset
        val whole = total.toInt()
        height.value = heightPx + whole
        offset = total - whole
        // Returns the clamped float, not the whole pixels applied, so callers subtract exactly
        // what was accepted.
        consumed
    }

    val heightPx: Int get() = height.value
    val maxHeightPx: Int get() = maxHeight.value
    val minHeightPx: Int get() = minHeight.value

    val collapsedFraction: Float
        get() {
            val range = maxHeight.value - minHeight.value
            // Equal bounds would divide by zero, so 0 is reported.
            if (range == 0) return 0f
            // e.g. min 60, max 100 and height 80 give 0.5.
            return ((height.value - minHeight.value).toFloat() / range).coerceIn(0f, 1f)
        }

    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) {
        scrollableState.scroll(scrollPriority, block)
    }

    override val isScrollInProgress: Boolean
        get() = scrollableState.isScrollInProgress

    override fun dispatchRawDelta(delta: Float): Float = scrollableState.dispatchRawDelta(delta)

    // Runs the fling inside a scroll and returns the velocity that is left over.
    suspend fun settleWithFling(flingBehavior: l0_2, target: Float): Float {
        // The FloatRef carries the velocity into the scroll block and the remaining velocity back
        // out of it.
        val initialValue = Ref.FloatRef().apply { element = target }
        scroll(MutatePriority.Default) {
            with(flingBehavior) {
                val remainingScroll = performFling(initialValue.element)
                initialValue.element = remainingScroll
            }
        }
        return initialValue.element
    }

    companion object {
        suspend fun ToolbarState.expand() {
            val animation = c_2.b(30, heightPx, 0f)
            // Each animation step scrolls by the change since the previous value, so the height
            // follows the animation through the clamping lambda.
            scroll(MutatePriority.Default) {
                var previous = animation.value
                animation.animateTo(maxHeightPx.toFloat()) {
                    scrollBy(value - previous)
                    previous = value
                }
            }
        }

        suspend fun ToolbarState.collapse() {
            val animation = c_2.b(30, heightPx, 0f)
            // Runs at MutatePriority.Default, so a scroll started with a higher priority such as
            // UserInput cancels the collapse.
            scroll(MutatePriority.Default) {
                var previous = animation.value
                animation.animateTo(minHeightPx.toFloat()) {
                    scrollBy(value - previous)
                    previous = value
                }
            }
        }
    }
}
