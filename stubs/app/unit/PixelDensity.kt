// Facade: the renamer's name for Compose ui's Density, and its Dp-to-pixels conversion called as a
// plain function.
package app.unit

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

typealias PixelDensity = Density

fun Density.toPx(dp: Dp): Float = dp.toPx()
