// Facade for androidx.compose.ui's materializeModifier under the renamer's name ModifierOps (its layerIndex member is not served).
package modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ModifierOps {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = r2.Materialize.materialize(composer, modifier)
}
