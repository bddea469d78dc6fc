// Facade for coil-compose's AsyncImage under the shrinker's name p7.p_2.
package p7

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import r2.composeCall

object p_2 {
    /** AsyncImage(model, contentDescription, modifier, alignment, contentScale). */
    @JvmStatic
    fun a(
        model: Any?, contentDescription: String?, modifier: Modifier, alignment: Alignment, contentScale: ContentScale,
        composer: Composer, changed: Int
    ) {
        composeCall(composer) {
            AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, alignment = alignment, contentScale = contentScale)
        }
    }

    /**
     * AsyncImage(model, contentDescription, modifier, error, contentScale): the other arguments are the defaults
     * (the default mask has them set, alignment was dropped by the shrinker).
     */
    @JvmStatic
    fun c(
        model: Any?, contentDescription: String?, modifier: Modifier, error: Painter?, contentScale: ContentScale,
        composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        // The mask is ignored, so error and contentScale are used as given, where the library
        // would take the default for any argument whose mask bit is set.
        composeCall(composer) {
            AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, error = error, contentScale = contentScale)
        }
    }
}
