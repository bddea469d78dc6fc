/*
 * Measure policy for a single child, chosen by a mode fixed at construction and exposed through
 * three shared companion instances. Modes 0 and 1 measure the child with the incoming constraints,
 * claim the full maximum width and height, and hand placement to PlaceLambda with the same mode.
 * Any other mode wraps the child in a square sized to its larger side and centers it through
 * CenteredPlacement.
 */
package app.util3

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class PlaceableLayoutPolicy(
    private val mode: Int
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    companion object {
        val CENTERED = PlaceableLayoutPolicy(0)
        val CENTER_START = PlaceableLayoutPolicy(1)
        val SQUARE = PlaceableLayoutPolicy(2)
    }

    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        when (mode) {
            0 -> {
                val placeable = measurable.measure(constraints)
                return with(measureScope) {
                    // The reported size ignores the child's measured size, so a small child still
                    // leaves this node taking the whole maximum area.
                    layout(
                        width = constraints.maxWidth,
                        height = constraints.maxHeight,
                        alignmentLines = emptyMap(),
                        placementBlock = PlaceLambda(placeable, 0, constraints)
                    )
                }
            }

            1 -> {
                val placeable = measurable.measure(constraints)
                return with(measureScope) {
                    layout(
                        width = constraints.maxWidth,
                        height = constraints.maxHeight,
                        alignmentLines = emptyMap(),
                        placementBlock = PlaceLambda(placeable, 1, constraints)
                    )
                }
            }

            else -> {
                val measurePlaceable = measurable.measure(constraints)
                val width = measurePlaceable.width
                val height = measurePlaceable.height
                // A 60x100 child gives size 100, so the layout is 100x100 and the child sits 20 in
                // from the left.
                val size = maxOf(width, height)
                return with(measureScope) {
                    layout(
                        width = size,
                        height = size,
                        alignmentLines = emptyMap(),
                        placementBlock = CenteredPlacement(measurePlaceable, size, width, height)
                    )
                }
            }
        }
    }

}
