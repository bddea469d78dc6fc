package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import sheet.SheetRenderer

/**
 * Composable that calls [SheetRenderer.render] with the given color and sizes.
 */
@Composable
fun IconLambda(
    tint: Color,
    width: Float,
    height: Float,
    elevation: Float,
) {
    // Forwards all four values unchanged to the renderer.
    SheetRenderer.render(tint, width, height, elevation)
}
