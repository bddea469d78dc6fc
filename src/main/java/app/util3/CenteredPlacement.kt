/*
 * Centers a placeable inside a size-by-size square; for size 100, width 60 and height 100 it lands
 * at x 20, y 0, and integer division drops odd halves.
 */
package app.util3

import androidx.compose.ui.layout.Placeable

class CenteredPlacement(
    private val placeable: Placeable,
    private val size: Int,
    private val width: Int,
    private val height: Int
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope): Unit =
        with(scope) {
            placeable.placeRelative(
                x = (size - width) / 2,
                y = (size - height) / 2
            )
        }
}
