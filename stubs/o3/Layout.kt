// Facade for androidx.compose.ui.layout (ContentScale's constants, Layout, SubcomposeLayout, MeasurePolicy, LayoutCoordinates) under the shrinker's package o3.
package o3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.boundsInWindow
import r2.composeCall

typealias p0_2 = MeasurePolicy
typealias x_2 = LayoutCoordinates

/** ContentScale's constants in the order of ContentScale.Companion. */
object i_2 {
    @JvmField val a: ContentScale = ContentScale.Crop
    @JvmField val b: ContentScale = ContentScale.Fit
    @JvmField val c: ContentScale = ContentScale.FillHeight
    @JvmField val d: ContentScale = ContentScale.FillWidth
    @JvmField val e: ContentScale = ContentScale.Inside
    @JvmField val f: ContentScale = ContentScale.None
    @JvmField val g: ContentScale = ContentScale.FillBounds
}

object i1_2 {
    /** boundsInWindow(). */
    @JvmStatic
    fun g(coordinates: LayoutCoordinates): androidx.compose.ui.geometry.Rect = coordinates.boundsInWindow()

    /** Layout(content, modifier, measurePolicy). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, content: Any, measurePolicy: MeasurePolicy, composer: Composer, changed: Int) {
        val block = content as @Composable () -> Unit
        composeCall(composer) { Layout(content = block, modifier = modifier, measurePolicy = measurePolicy) }
    }

    /**
     * SubcomposeLayout(modifier, measurePolicy) with its default mask (bit 0 modifier): the one composable of
     * the layout package taking a modifier and a two-argument function (scope, constraints) alone.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(modifier: Modifier?, measurePolicy: Function2<*, *, *>, composer: Composer, changed: Int, default: Int) {
        val policy = measurePolicy as androidx.compose.ui.layout.SubcomposeMeasureScope.(androidx.compose.ui.unit.Constraints) -> androidx.compose.ui.layout.MeasureResult
        composeCall(composer) {
            androidx.compose.ui.layout.SubcomposeLayout(
                modifier = if (default and 1 != 0 || modifier == null) Modifier else modifier,
                measurePolicy = policy
            )
        }
    }
}

/** LayoutCoordinates.size as its packed value (width in the upper 32 bits, height in the lower). */
fun LayoutCoordinates.g(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
