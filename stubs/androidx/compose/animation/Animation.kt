// Facade for androidx.compose.animation's AnimatedVisibility and animateContentSize, merged by the shrinker into b_2 and c_2.
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import r2.composeCall

object b_2 {
    /** AnimatedVisibility(visible, modifier, enter, exit, label, content) with its default mask (bits 1 to 4). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?, content: Any,
        composer: Composer, changed: Int, default: Int
    ) {
        val block = content as @Composable AnimatedVisibilityScope.() -> Unit
        composeCall(composer) {
            AnimatedVisibility(
                visible = visible,
                modifier = if (default and 0x2 != 0 || modifier == null) Modifier else modifier,
                enter = if (default and 0x4 != 0 || enter == null) fadeIn() + expandIn() else enter,
                exit = if (default and 0x8 != 0 || exit == null) shrinkOut() + fadeOut() else exit,
                label = if (default and 0x10 != 0 || label == null) "AnimatedVisibility" else label,
                content = block
            )
        }
    }
}

/**
 * a drops animationSpec and the mask, so animateContentSize always uses its default spring spec.
 */
object c_2 {
    /** animateContentSize() with its default mask (both arguments default at every call site). */
    @JvmStatic
    fun a(modifier: Modifier, animationSpec: Any?, default: Int): Modifier = modifier.animateContentSize()
}
