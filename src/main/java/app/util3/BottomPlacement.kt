/*
 * Places a measured placeable flush left near the bottom of the constraints, lifted by offset, on
 * a raised layer.
 */
package app.util3

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

class BottomPlacement(
    private val placeable: Placeable,
    private val offset: Int,
    private val constraints: Constraints
) : (Placeable.PlacementScope) -> Unit {

    override operator fun invoke(scope: Placeable.PlacementScope): Unit =
        with(scope) {
            // With maxHeight 800, height 100 and offset 20, y = 800 - 100 - 20 + 6 = 686, so the
            // +6 sinks it slightly lower.
            placeable.placeRelativeWithLayer(
                x = 0,
                y = constraints.maxHeight - placeable.height - offset + 6,
                zIndex = 10f
            )
        }
}
