// Facade for a run of ComposerImpl.end(isNode) calls that the shrinker moved out of a composable,
// under the invented name app.adjust.callbacks.ComposeCompat: false closes a group, true a node.
package app.adjust.callbacks

import androidx.compose.runtime.Composer
import f2.p

object ComposeCompat {
    /** end(first), end(second), end(third). */
    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        composer.p(first)
        composer.p(second)
        composer.p(third)
    }
}
