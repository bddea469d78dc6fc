// Facade for androidx.compose.ui.unit.Density under the renamer's name density.DensityScope, with
// its Int.toDp() in the call form the code uses (scope.toDp(px)).
package density

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

typealias DensityScope = Density

/** px.toDp() in this density. */
fun Density.toDp(px: Int): Dp = px.toDp()
