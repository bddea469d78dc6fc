/*
 * Draws a dashed line along the top edge, converting Dp sizes to pixels and tiling stroke-high
 * rectangles left to right.
 */
package app.ui.compose2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/**
 * Dashed line drawer; draws the dashes as rectangles along the top edge, (DrawScope) -> Unit.
 */
private class DashedLineDrawer(
    private val dashLength: Dp,
    private val gapLength: Dp,
    private val strokeWidth: Dp,
    private val color: Color,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val d = drawScope.run { dashLength.toPx() }
        val g = drawScope.run { gapLength.toPx() }
        val s = drawScope.run { strokeWidth.toPx() }
        var x = 0f
        val w = drawScope.size.width
        // Dashes start at multiples of d+g and the last is not shortened: width 9, d 4, g 2 draws
        // at x 0 and 6, the second ending at 10.
        while (x < w) {
            drawScope.drawRect(
                color = color,
                topLeft = Offset(x, 0f),
                size = Size(d, s)
            )
            x += d + g
        }
    }
}
