// Facade for androidx.compose.animation.core's TweenSpec and SpringSpec constructors under the shrinker's names
// y0.k1_2 and y0.s0_2, as the scroll animations of app/ui/compose/AnimateSequence build them (each animates a scroll
// position, so the specs are typed for Float). Functions, not type aliases: the Java holders that name these types
// (AnimationDefaults, ContentRowBuilder, StepContinuation) need Java-visible classes under the same names.
package y0

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec

/** TweenSpec(durationMillis, delay, easing). */
fun k1_2(durationMillis: Int, delay: Int, easing: Easing): TweenSpec<Float> = TweenSpec(durationMillis, delay, easing)

/**
 * SpringSpec's constructor in the form whose float arguments the shrinker dropped: the visibility threshold and the
 * default mask (bit 0 dampingRatio, bit 1 stiffness, bit 2 visibilityThreshold); the code passes mask 7, every
 * argument at its default.
 */
fun s0_2(visibilityThreshold: Float?, default: Int): SpringSpec<Float> =
    SpringSpec(visibilityThreshold = if (default and 4 != 0) null else visibilityThreshold)
