/*
 * Placement block that puts a placeable on a raised layer at zIndex 10 inside the incoming
 * constraints. Mode 0 centers it on both axes, and any other mode keeps it at the left edge while
 * centering it vertically.
 */
package app.util3

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

class PlaceLambda(
    private val placeable: Placeable,
    private val mode: Int,
    private val constraints: Constraints
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope): Unit =
        with(scope) {
            when (mode) {
                0 -> {
                    // With maxima 400x300 and a 100x50 placeable, x = 200 - 50 = 150 and y = 150 -
                    // 25 = 125.
                    placeable.placeRelativeWithLayer(
                        x = constraints.maxWidth / 2 - placeable.width / 2,
                        y = constraints.maxHeight / 2 - placeable.height / 2,
                        zIndex = 10f
                    )
                }

                else -> {
                    placeable.placeRelativeWithLayer(
                        x = 0,
                        y = constraints.maxHeight / 2 - placeable.height / 2,
                        zIndex = 10f
                    )
                }
            }

        }
}
