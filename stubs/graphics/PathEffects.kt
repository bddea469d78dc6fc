// Facade for androidx.compose.ui.graphics' AndroidPathEffect (internal to compose-ui) in its public form:
// a framework PathEffect as a Compose PathEffect (toComposePathEffect).
package graphics

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.toComposePathEffect

fun AndroidPathEffect(effect: android.graphics.PathEffect): PathEffect = effect.toComposePathEffect()
