// Facade for androidx.compose.foundation.Image under the shrinker's name vj.a_2.u (and toImmutableList, j0, merged into the same class).
package vj

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import kotlinx.collections.immutable.toImmutableList
import r2.composeCall

object a_2 {
    /**
     * Image(painter, contentDescription, modifier, alignment, contentScale, alpha) without its colorFilter (dropped
     * by the shrinker); the default mask's bits: 2 modifier, 3 alignment, 4 contentScale, 5 alpha.
     */
    @JvmStatic
    fun u(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, composer: Composer, changed: Int, default: Int
    ) {
        composeCall(composer) {
            // The changed mask is ignored here. A null modifier, alignment or contentScale falls
            // back to its default even when its default bit is clear, whereas the real Image takes
            // none of them as null.
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (default and 0x4 != 0 || modifier == null) Modifier else modifier,
                alignment = if (default and 0x8 != 0 || alignment == null) Alignment.Center else alignment,
                contentScale = if (default and 0x10 != 0 || contentScale == null) ContentScale.Fit else contentScale,
                alpha = if (default and 0x20 != 0) 1.0f else alpha
            )
        }
    }

    /** kotlinx.collections.immutable's toImmutableList (the shrinker merged it into this class). */
    @JvmStatic
    fun j0(elements: Iterable<*>): kotlinx.collections.immutable.ImmutableList<Any?> =
        elements.toImmutableList()
}
