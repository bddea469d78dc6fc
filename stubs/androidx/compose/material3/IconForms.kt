// Facade for androidx.compose.material3.Icon in the composer form that composer-form code calls by its real name.
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import r2.composeCall

/** Icon(painter, contentDescription, modifier, tint) with its default mask: bit 2 modifier, bit 3 tint. */
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Color, composer: Composer, changed: Int, default: Int) {
    composeCall(composer) {
        val m = if (default and 0x4 != 0) Modifier else modifier
        if (default and 0x8 != 0) Icon(painter, contentDescription, m) else Icon(painter, contentDescription, m, tint)
    }
}
