// Facade for androidx.compose.foundation's Canvas in composer form under the renamer's name drawing.CanvasComposables.
package drawing

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import r2.composeCall

object CanvasComposables {
    /** Canvas(modifier, onDraw). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun canvas(modifier: Modifier, onDraw: Function1<*, *>, composer: Composer, changed: Int) {
        val draw = onDraw as DrawScope.() -> Unit
        // changed is dropped here, whereas Canvas itself would use it to skip.
        composeCall(composer) { Canvas(modifier, draw) }
    }
}
