// Facade for androidx.compose.animation.core's tween, FastOutSlowInEasing and animateDpAsState under the renamer's names
// AnimatableFloat, AnimationTimings and AnimatedStates, in composer form with their default masks.
package animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import r2.composeCall

object AnimatableFloat {
    /** tween(durationMillis, delayMillis, easing) of a Dp animation (its one caller animates Dp) with its default mask (bit 0 duration, bit 1 delay, bit 2 easing). */
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: Easing, default: Int): TweenSpec<Dp> = tween(
        if (default and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
        if (default and 2 != 0) 0 else delayMillis,
        if (default and 4 != 0) FastOutSlowInEasing else easing
    )
}

object AnimationTimings {
    /** FastOutSlowInEasing. */
    @JvmField val defaultEasing: Easing = FastOutSlowInEasing
}

object AnimatedStates {
    /** animateDpAsState(targetValue, animationSpec, label) with its default mask (bit 1 spec, bit 2 label). */
    @JvmStatic
    fun animateAsState(targetValue: Float, animationSpec: AnimationSpec<Dp>, label: String?, composer: Composer, changed: Int, default: Int): State<Dp> =
        composeCall(composer) {
            // A null label falls back to "DpAnimation" here, where the library's non-null label
            // parameter would throw on a null from Java.
            animateDpAsState(
                targetValue.dp,
                if (default and 2 != 0) spring(visibilityThreshold = Dp.VisibilityThreshold) else animationSpec,
                if (default and 4 != 0 || label == null) "DpAnimation" else label
            )
        }
}
