// Facade for Compose foundation's BorderStroke under the shrinker's name b0 (the code imports it
// from this package), and its two fields by their shrunk names: a the width, b the brush.
package app.dispatch

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

typealias b0_2 = BorderStroke

val BorderStroke.a: Dp get() = width
val BorderStroke.b: Brush get() = brush
