// Facade for androidx.compose.animation.core's Animatable (of a Float) and AnimationSpec under the invented names y0.AnimatedValue and y0.AnimationSpecification.
package y0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

typealias AnimatedValue = Animatable<Float, AnimationVector1D>

typealias AnimationSpecification = AnimationSpec<Float>
