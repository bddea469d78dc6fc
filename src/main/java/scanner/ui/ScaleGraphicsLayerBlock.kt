/*
 * Feeds p0.w the value (centerX - p0.b() * size / 2) * scale and feeds p0.a the scale. For b() =
 * 2, size 10, centerX 30 and scale 0.5, that value is 10.
 */
package scanner.ui

import androidx.compose.ui.graphics.GraphicsLayerScope

class ScaleGraphicsLayerBlock(
    private val centerX: Float,
    private val scale: Float,
    private val size: Float,
    private val variant: Int,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(p0: GraphicsLayerScope) {
        p0.b()
        val firstLayerNode = p0.b() * size / 2
        p0.w((centerX - firstLayerNode) * scale)
        p0.a(scale)
    }
}
