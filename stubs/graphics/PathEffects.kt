// Facade for androidx.compose.ui.graphics' AndroidPathEffect (internal to compose-ui) in its public form:
// a framework PathEffect as a Compose PathEffect (asComposePathEffect).
package graphics

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.asComposePathEffect

fun AndroidPathEffect(effect: android.graphics.PathEffect): PathEffect = effect.asComposePathEffect()
