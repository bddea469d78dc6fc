// Facade for androidx.compose.material.Icon under the renamer's name IconComponent.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

object IconComponent {
    /** Icon(painter, contentDescription, modifier, tint) with its default mask (bit 2 modifier, bit 3 tint). */
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        b2.z2_2.a(painter, contentDescription, modifier, tint, composer, changed, default)
}
