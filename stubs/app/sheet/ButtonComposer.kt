// Facade for androidx.compose.material.IconButton under the renamer's name ButtonComposer in this package.
package app.sheet

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ButtonComposer {
    /** IconButton(onClick, modifier, enabled, content) with its default mask (bit 1 modifier, bit 2 enabled). */
    @JvmStatic
    fun iconButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, content: Any, composer: Composer, changed: Int, default: Int) =
        b2.x2_2.a(onClick, modifier, enabled, content, composer, changed, default)
}
