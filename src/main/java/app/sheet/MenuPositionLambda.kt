/*
 * A one-argument callable that picks one of two jobs by branch. Branch 0 records the layout
 * coordinates and width from p1. It then sets an offset from the space around the anchor inside
 * the window's visible frame, less elevation. Any other branch places each measured item in turn
 * at the matching entry of positions. In that branch elevation serves as the total size, and each
 * item is aligned within whatever that size leaves free.
 */
package app.sheet

import android.graphics.Rect
import android.view.View
import kotlin.math.max
import f2.d
import f2.e
import f2.g
import f2.i
import f2.j

class MenuPositionLambda(
    @JvmField val elevation: Int,
    @JvmField val branch: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> {
                val state = first as q3.w1_2
                val hostView = second as x7_2
                val widthState = third as f2.k1_2
                val offsetState = fourth as f2.k1_2
                val coordinates = p1 as o3.x_2
                // The upper 32 bits of the packed size hold the width.
                widthState.i((coordinates.g() shr 32).toInt())
                // state.a must be set here because anchor is read back from it below.
                state.a = coordinates

                val rootView: View = hostView.a
                val contentRect = Rect()
                rootView.getWindowVisibleDisplayFrame(contentRect)
                val top = contentRect.top
                val bottom = contentRect.bottom
                val anchor = state.a
                if (anchor != null) {
                    // The offset is max(b − top, bottom − top − d) over the rectangle from
                    // o3.i1_2.g(anchor), truncated to Int, minus elevation. For example, top 0,
                    // bottom 2000, b 500, d 900 and elevation 8 give max(500, 1100) − 8 = 1092.
                    offsetState.i(
                        max(o3.i1_2.g(anchor).b - top, bottom - top - o3.i1_2.g(anchor).d).toInt() - elevation
                    )
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val placeables = first as Array<o3.b1_2?>
                val measurePolicy = second as g1.w_2
                val measureScope: o3.s_2 = third as o3.r0_2
                val positions = fourth as IntArray
                val placementScope = p1 as o3.a1_2
                var index = 0
                // Every entry must be non-null, and positions needs at least as many entries as
                // placeables, or !! or the index throws. The first coordinate comes from the
                // item's own alignment when its parent data is a g1.k1_2 with non-null c, and from
                // measurePolicy.b otherwise. Both receive elevation minus the item's a as the free
                // space.
                for (placeable in placeables) {
                    val next = index + 1
                    val parentData = placeable!!.j()
                    val rowData = if (parentData is g1.k1_2) parentData else null
                    val layoutDirection = measureScope.layoutDirection
                    val alignment = rowData?.c
                    o3.a1_2.g(
                        placementScope,
                        placeable,
                        if (alignment != null) {
                            alignment.e(elevation - placeable.a, layoutDirection)
                        } else {
                            measurePolicy.b.a(0, elevation - placeable.a, layoutDirection)
                        },
                        positions[index]
                    )
                    index = next
                }
            }
        }
        return Unit
    }
}
