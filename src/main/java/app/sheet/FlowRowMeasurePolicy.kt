/*
 * Lays out children left to right and wraps to a new line when the next child would pass the
 * maximum width, with fixed gaps between items and between lines. measure measures each child once
 * and adds it to the current line. flushLine closes a line: it records the line's items, height
 * and top y, and advances the shared running y and widest-line refs. Placement then walks the
 * recorded lines and uses the stored y positions.
 */
package app.sheet

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Ref

class FlowRowMeasurePolicy(
    private val horizontalSpacing: Dp,
    private val verticalSpacing: Dp,
) : MeasurePolicy {

    /**
     * Adds verticalSpacing only before lines after the first. It stores a copy of the placeables
     * because the buffer is cleared afterward. It then resets the width and height accumulators
     * for the next line.
     */
    private fun MeasureScope.flushLine(
        lines: MutableList<List<Placeable>>,
        currentY: Ref.IntRef,
        lineSpacing: Dp,
        currentLine: MutableList<Placeable>,
        lineHeights: MutableList<Int>,
        lineHeight: Ref.IntRef,
        lineYPositions: MutableList<Int>,
        maxWidth: Ref.IntRef,
        currentLineWidth: Ref.IntRef
    ) {
        if (lines.isNotEmpty()) {
            currentY.element += lineSpacing.roundToPx()
        }
        // New lines are appended at the end of the list
        lines.add(currentLine.toList())
        lineHeights.add(lineHeight.element)
        lineYPositions.add(currentY.element)
        currentY.element += lineHeight.element
        maxWidth.element = maxOf(maxWidth.element, currentLineWidth.element)
        currentLine.clear()
        currentLineWidth.element = 0
        lineHeight.element = 0
    }

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val maxWidth = constraints.maxWidth
        val lineHeight = Ref.IntRef()

        val lines = mutableListOf<List<Placeable>>()
        val lineHeights = mutableListOf<Int>()

        val lineYPositions = mutableListOf<Int>()
        val currentY = Ref.IntRef()

        val currentLine = mutableListOf<Placeable>()
        val currentLineWidth = Ref.IntRef()

        val maxWidthRef = Ref.IntRef()

        // Children keep the available width but may take any height
        val childConstraints = Constraints(maxWidth = constraints.maxWidth)

        measurables.forEach { measurable ->
            val placeable = measurable.measure(childConstraints)

            // Wraps only when the line already holds an item, so a child wider than maxWidth still
            // gets a line of its own. Example: with maxWidth 100 and spacing 8, a line width of 60
            // plus a next width of 40 gives 108 > 100, so the child wraps.
            if (
                currentLine.isNotEmpty() &&
                currentLineWidth.element + horizontalSpacing.roundToPx() + placeable.width > maxWidth
            ) {
                flushLine(
                    lines = lines,
                    currentY = currentY,
                    lineSpacing = verticalSpacing,
                    currentLine = currentLine,
                    lineHeights = lineHeights,
                    lineHeight = lineHeight,
                    lineYPositions = lineYPositions,
                    maxWidth = maxWidthRef,
                    currentLineWidth = currentLineWidth
                )
            }

            if (currentLine.isNotEmpty()) {
                currentLineWidth.element += horizontalSpacing.roundToPx()
            }

            currentLine.add(placeable)
            currentLineWidth.element += placeable.width
            lineHeight.element = maxOf(lineHeight.element, placeable.height)
        }

        // The last line never triggers a wrap, so it is flushed here. With no children nothing is
        // added, and the height is just minHeight.
        if (currentLine.isNotEmpty()) {
            flushLine(
                lines = lines,
                currentY = currentY,
                lineSpacing = verticalSpacing,
                currentLine = currentLine,
                lineHeights = lineHeights,
                lineHeight = lineHeight,
                lineYPositions = lineYPositions,
                maxWidth = maxWidthRef,
                currentLineWidth = currentLineWidth
            )
        }

        // With a bounded width the layout takes the full maxWidth. Only when the width is
        // unbounded does it shrink to the widest line, and then never below minWidth.
        val currentWidth = if (constraints.maxWidth != Constraints.Infinity) {
            constraints.maxWidth
        } else {
            maxOf(maxWidthRef.element, constraints.minWidth)
        }

        val currentHeight = maxOf(currentY.element, constraints.minHeight)

        return layout(currentWidth, currentHeight) {
            lines.forEachIndexed { index, line ->
                val y = lineYPositions[index]
                var x = 0
                line.forEach { placeable ->
                    placeable.placeRelative(x, y)
                    // x advances by the width plus the spacing, which matches the widths summed
                    // during measurement.
                    x += placeable.width + horizontalSpacing.roundToPx()
                }
            }
        }
    }
}
