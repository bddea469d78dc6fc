// Facade for androidx.compose.material.Icon and painterResource under the renamer's name IconComposer in this package.
package app.sheet

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

object IconComposer {
    /** Icon(painter, contentDescription, modifier, tint) with its default mask (bit 2 modifier, bit 3 tint). */
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        b2.z2_2.a(painter, contentDescription, modifier, tint, composer, changed, default)

    /** painterResource(id). */
    @JvmStatic
    fun painter(id: Int, changed: Int, composer: Composer): Painter = p3.e_2.D(id, changed, composer)
}
