/*
 * Draws a dotted line on a Canvas whose height equals the stroke thickness.
 */
package dividers

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalDensity

/**
 * A dotted line across [modifier]'s width: round dots [thickness] px wide, one dot's gap between
 * them, in [color] (the result card's separator above its actions).
 */
@Composable
fun DottedDivider(modifier: Modifier, thickness: Float, color: Color) {
    // Converts the pixel thickness to dp, so the canvas is exactly one stroke tall and the line
    // runs through its middle.
    val height = with(LocalDensity.current) { thickness.toDp() }
    Canvas(modifier = modifier.height(height)) {
        // A 0.01 px dash with round caps draws as a dot about thickness wide, with 2 × thickness
        // of gap. For example, thickness 4 gives 4 px dots whose centres are 8 px apart, leaving 4
        // px between dots.
        drawLine(
            color = color,
            start = Offset(0f, size.height / 2),
            end = Offset(size.width, size.height / 2),
            strokeWidth = thickness,
            cap = StrokeCap.Round,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(0.01f, thickness * 2), 0f)
        )
    }
}
