// Facade for androidx.compose.ui.res.dimensionResource under the shrinker's package p5.
package p5

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.dimensionResource
import r2.composeCall

object f_2 {
    /** dimensionResource(id), as the Dp's float value. */
    @JvmStatic
    fun A(composer: Composer, id: Int): Float = composeCall(composer) { dimensionResource(id).value }
}
