// Facade for androidx.compose.animation's rememberSplineBasedDecay under the shrinker's name x0.s0_2.
package x0

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.runtime.Composer
import r2.composeCall

object s0_2 {
    @JvmStatic
    fun a(composer: Composer): DecayAnimationSpec<Float> = composeCall(composer) { rememberSplineBasedDecay<Float>() }
}
