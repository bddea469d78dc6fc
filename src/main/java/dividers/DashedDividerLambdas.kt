/*
 * Two function objects behind a dashed divider. One is a draw callback that strokes a single
 * horizontal line with a PathEffect built by the caller. The other is a restart lambda that calls
 * DividerComposables.DashedDivider again with the same captured arguments.
 */
package dividers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.coroutines3.DividerComposables
import r2.colorOf

/** Draws the dashed divider: one line across the top of the canvas in [color], [strokeWidth] thick. */
class DashedLineDrawer(private val color: Long, private val strokeWidth: Float, private val pathEffect: PathEffect) :
    (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // The stored Long goes through colorOf before drawing. The line is centred on y = 0 and
        // runs from the left edge to the canvas width.
        scope.drawLine(colorOf(color), Offset(0f, 0f), Offset(scope.size.width, 0f), strokeWidth, pathEffect = pathEffect)
    }
}

/** DashedDivider's restart: the same call again, its changed flags marked as a recomposition. */
class DashedDividerRestart(
    private val modifier: Modifier,
    private val color: Long,
    private val strokeWidth: Float,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // changed is or-ed with 1 before being passed through f2.b_2.E. The flags argument this
        // lambda receives is not used.
        DividerComposables.DashedDivider(strokeWidth, f2.b_2.E(changed or 1), defaults, color, composer, modifier)
    }
}
