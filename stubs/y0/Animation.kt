// Facade for androidx.compose.animation.core (tween and the easing curves) under the shrinker's package y0.
package y0

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

/**
 * Set mask bits give tween's own defaults (300 ms, no delay, FastOutSlowInEasing), and a null
 * easing falls back too, which tween never receives. r ignores both of its arguments and always
 * gives spring()'s defaults.
 */
object c_2 {
    /**
     * tween(durationMillis, delayMillis, easing) with its default mask (bit 0 duration, bit 1 delay, bit 2 easing).
     * The call sites give no type for the animated value; most animate floats, so the spec is typed for Float.
     */
    @JvmStatic
    fun s(durationMillis: Int, delayMillis: Int, easing: Easing?, default: Int): TweenSpec<Float> =
        tween(
            durationMillis = if (default and 1 != 0) 300 else durationMillis,
            delayMillis = if (default and 2 != 0) 0 else delayMillis,
            easing = if (default and 4 != 0 || easing == null) FastOutSlowInEasing else easing
        )

    /**
     * spring(dampingRatio, stiffness, visibilityThreshold) with all three left to their defaults (mask 7), the
     * form whose arguments the shrinker dropped; the only caller scrolls with it, as animateScrollBy's own default.
     */
    @JvmStatic
    fun r(default: Int, marker: Any?): SpringSpec<Float> = spring()
}

/** The easing curves in EasingKt's order. */
object w_2 {
    @JvmField val a: Easing = FastOutSlowInEasing
    @JvmField val b: Easing = LinearOutSlowInEasing
    @JvmField val c: Easing = FastOutLinearInEasing
    @JvmField val d: Easing = LinearEasing
}

typealias k_2 = androidx.compose.animation.core.AnimationVector1D

typealias s_2 = androidx.compose.animation.core.DecayAnimationSpec<Float>
