// Facade: the renamer's names for Compose foundation internals that the merged task code runs:
// the mouse-wheel scrolling logic (its event channel, density, scrolling logic, the job that
// receives the events), the wheel delta it receives, its two animation constants, and material
// ripple's state layer (InteractionSourceState: created by the ripple's interaction collector,
// its alpha animated by the exit task).
package app.scroll

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.unit.dp
import app.animation.AnimationHolder

/** The wheel scroll delta the scrolling logic queues (MouseWheelScrollDelta, private in foundation). */
interface ScrollEvent

/** Foundation's ScrollingLogic (internal): scrolls with a priority. */
interface ScrollingLogic {
    suspend fun scroll(priority: MutatePriority, block: suspend (Any?) -> Unit)
}

/** Foundation's MouseWheelScrollingLogic (internal), as its event loop reads it. */
interface MouseWheelLogic {
    val events: Any?
    val density: Any?
    val scrollState: Any?
    var activeTask: Any?
    suspend fun process(state: ScrollingLogic, event: ScrollEvent, threshold: Float, speed: Float)
}

/** Settles a scroll once the job before it has ended. */
interface ScrollSettler {
    suspend fun settle()
}

/** The mouse-wheel animation's threshold (6 dp) and speed (1 dp a millisecond). */
object ScrollDefaults {
    val startOffset = 6.dp
    val endOffset = 1.dp
}

/** Material ripple's state layer (internal in the library): the active interactions and the alpha. */
class InteractionSourceState : AnimationHolder {
    var bounded: Boolean = false
    var colorsProvider: Any? = null
    var alpha: Animatable<Float, AnimationVector1D>? = null
    var interactions: Any? = null
    var current: Any? = null
    override val animatedValue: Any? get() = alpha
}
