// Facade for androidx.compose.ui.res.dimensionResource under the renamer's name DimensionResources.
package dimens

import androidx.compose.runtime.Composer

object DimensionResources {
    /** dimensionResource(id), as the Dp's float value. */
    @JvmStatic
    fun dimensionResource(composer: Composer, id: Int): Float = p5.f_2.A(composer, id)
}
