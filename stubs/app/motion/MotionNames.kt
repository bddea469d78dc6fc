// Facade: the renamer's names for Compose animation-core's Float Animatable and its spec.
package app.motion

import androidx.compose.animation.core.AnimationVector1D

typealias AnimatedValue = androidx.compose.animation.core.Animatable<Float, AnimationVector1D>
typealias AnimationCurve = androidx.compose.animation.core.AnimationSpec<Float>
