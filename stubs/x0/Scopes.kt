// Facade for androidx.compose.animation's content scopes under the shrinker's names: x0.f_2 AnimatedContentScope
// (a navigation route's content receiver), x0.r_2 AnimatedVisibilityScope (AnimatedVisibility's content receiver,
// which AnimatedContentScope extends).
package x0

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope

typealias f_2 = AnimatedContentScope

typealias r_2 = AnimatedVisibilityScope
