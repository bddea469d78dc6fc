// Facade for androidx.compose.material's Badge and BadgedBox in composer form under the shrinker's name b2.i0_2.
package b2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import r2.composeCall

object i0_2 {
    /**
     * Badge(modifier, backgroundColor, contentColor, content). The callers pass no default mask and 0L as the
     * content colour (their text sets its own colour): 0L stands for the default, contentColorFor(backgroundColor).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, backgroundColor: Color, contentColor: Long, content: Any?, composer: Composer, changed: Int) {
        val block = content as (@Composable RowScope.() -> Unit)?
        composeCall(composer) {
            Badge(
                modifier,
                backgroundColor,
                if (contentColor == 0L) contentColorFor(backgroundColor) else r2.colorOf(contentColor),
                block
            )
        }
    }

    /** BadgedBox(badge, modifier, content); a null modifier is the plain Modifier. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(badge: Any, modifier: Modifier?, content: Any, composer: Composer, changed: Int) {
        val badgeBlock = badge as @Composable BoxScope.() -> Unit
        val block = content as @Composable BoxScope.() -> Unit
        composeCall(composer) { BadgedBox(badgeBlock, modifier ?: Modifier, block) }
    }
}
