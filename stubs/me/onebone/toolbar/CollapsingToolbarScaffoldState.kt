// Stand-in for toolbar-compose (me.onebone.toolbar, not served): the toolbar's and the scaffold's
// states as the app's screens hold them (the height between the bounds the toolbar's layout sets,
// its progress, expand and collapse). The scaffold composables are not here.
package me.onebone.toolbar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlin.math.roundToInt

/** The collapsing toolbar's height, kept between [minHeight] and [maxHeight]. */
@Stable
class CollapsingToolbarState(initial: Int = Int.MAX_VALUE) {
    var height: Int by mutableIntStateOf(initial)
        private set

    /** The bounds, set by the toolbar's layout when it measures its children. */
    var minHeight: Int by mutableIntStateOf(0)
    /**
     * Neither bound's setter touches height in this stub, so a height left at Int.MAX_VALUE stays
     * there until expand or collapse runs. In the library, these setters are internal to its
     * module and pull height inside a new bound.
     */
    var maxHeight: Int by mutableIntStateOf(Int.MAX_VALUE)

    /** 0 when collapsed, 1 when expanded (0 while both bounds are equal). */
    val progress: Float
        get() = if (minHeight == maxHeight) 0f
        else ((height - minHeight).toFloat() / (maxHeight - minHeight)).coerceIn(0f, 1f)

    /** Animates the height to [maxHeight]. */
    suspend fun expand(duration: Int = 200) = animateTo(maxHeight, duration)

    /** Animates the height to [minHeight]. */
    suspend fun collapse(duration: Int = 200) = animateTo(minHeight, duration)

    private suspend fun animateTo(target: Int, duration: Int) {
        val start = height.coerceIn(minHeight, maxHeight)
        Animatable(start.toFloat()).animateTo(target.toFloat(), tween(duration)) {
            height = value.roundToInt()
        }
    }
}

/** The scaffold's state: its toolbar's state and the body's vertical offset. */
@Stable
class CollapsingToolbarScaffoldState(val toolbarState: CollapsingToolbarState, initialOffsetY: Int = 0) {
    var offsetY: Int by mutableIntStateOf(initialOffsetY)
}

@Composable
fun rememberCollapsingToolbarState(initial: Int = Int.MAX_VALUE): CollapsingToolbarState =
    remember { CollapsingToolbarState(initial) }

@Composable
fun rememberCollapsingToolbarScaffoldState(
    toolbarState: CollapsingToolbarState = rememberCollapsingToolbarState()
): CollapsingToolbarScaffoldState = remember(toolbarState) { CollapsingToolbarScaffoldState(toolbarState) }
