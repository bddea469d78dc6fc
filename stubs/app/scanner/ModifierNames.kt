// Facade for androidx.compose.ui's empty Modifier and materializeModifier under the renamer's names in this package.
package app.scanner

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object EmptyModifier {
    @JvmField val INSTANCE: Modifier = Modifier
    @JvmField val instance: Modifier = Modifier
}

object ModifierRoot {
    @JvmField val INSTANCE: Modifier = Modifier
}

object ModifierCompanion {
    @JvmField val instance: Modifier = Modifier
}

object ComposedModifiers {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = r2.Materialize.materialize(composer, modifier)
}

object ModifierHelpers {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = r2.Materialize.materialize(composer, modifier)
}
