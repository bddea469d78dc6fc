package app.calvoro.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.State
import androidx.constraintlayout.core.state.ConstraintReference
import kotlin.jvm.internal.Lambda
import o4.f0
import o4.n0

/**
 * kind 0: moves the toolbar offset by a scroll delta and returns the consumed offset;
 * kind 1: links a horizontal anchor; any other kind: links a vertical anchor.
 */
class ConstraintLambda(
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val minOffset: Float,
    @JvmField val maxOffset: Float,
    @JvmField val kind: Int,
) : Lambda<Any>(1), (Any?) -> Any {
    /**
     * kind picks which cast applies to first, second and arg; a mismatched kind throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val available = arg as Offset
                val density = first as o4.c_2
                // Converts the vertical scroll delta from pixels to Dp before it is applied to the
                // offset.
                val delta = density.f0(available.y)
                val offsetState = second as MutableState<Dp>
                val previous = offsetState.value.value
                // Scrolling up gives a negative y, so subtracting it raises the offset; the result
                // is then clamped, for example min 0, max 100, offset 90, delta -20 gives 110 and
                // is clamped to 100.
                offsetState.value = Dp(offsetState.value.value - delta)
                val current = offsetState.value.value
                val clamped = (p6.c_2.r(Dp(current), Dp(minOffset), Dp(maxOffset)) as Dp).value
                offsetState.value = Dp(clamped)
                // Reports only the part actually applied: in the example above 10 dp converted
                // back to pixels, so the parent receives the rest.
                val consumed = density.n0(previous - offsetState.value.value)
                return Offset(0f, consumed)
            }
            /* Left out of the build (library copy: ConstraintLayout-compose's anchor links, the linkTo task of its horizontal and vertical anchorables over AnchorFunctions' tables; nothing in the tree constructs these kinds, nor the class):
            1 -> {
                val state = arg as State
                val anchorable = first as t4.h_2
                val reference = state.constraints(anchorable.c)
                val anchor = second as t4.i_2
                val linked = t4.c_2.b[anchorable.b][anchor.b].invoke(reference, anchor.a) as ConstraintReference
                // For links, minOffset is the margin and maxOffset the margin used when the target
                // is gone.
                linked.margin(Dp(minOffset))
                linked.marginGone(Dp(maxOffset))
                return Unit
            }
            else -> {
                val state = arg as State
                val layoutDirection = state.layoutDirection
                val anchorable = first as t4.h_2
                // Negative indices are start/end anchors that depend on the layout direction
                var index = anchorable.b
                // Negative indices: in LTR -1 becomes 1 and -2 becomes 0; in RTL -1 becomes 0 and
                // -2 becomes 1.
                if (index < 0) {
                    if (layoutDirection == LayoutDirection.Ltr) {
                        index += 2
                    } else {
                        index = -index - 1
                    }
                }
                val anchor = second as t4.j
                var targetIndex = anchor.b
                if (targetIndex < 0) {
                    if (layoutDirection == LayoutDirection.Ltr) {
                        targetIndex += 2
                    } else {
                        targetIndex = -targetIndex - 1
                    }
                }
                val reference = state.constraints(anchorable.c)
                val function = t4.c_2.a[index][targetIndex]
                val targetId: Int? = anchor.a
                val linked = function.invoke(reference, targetId, state.layoutDirection) as ConstraintReference
                linked.margin(Dp(minOffset))
                linked.marginGone(Dp(maxOffset))
                return Unit
            }
*/
            else -> return Unit
        }
    }

    /**
     * Builds the scroll variant with kind 0, putting density in first and the offset state in
     * second.
     */
    constructor(
        density: o4.c_2,
        minOffset: Float,
        maxOffset: Float,
        offsetState: MutableState<Dp>,
    ) : this(density, offsetState, minOffset, maxOffset, 0)
}
