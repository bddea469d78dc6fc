// Facade for androidx.compose.ui's Modifier companion and materializeModifier under the renamer's names in package r2.
package r2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object BaseModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}

object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = Materialize.materialize(composer, modifier)
}
