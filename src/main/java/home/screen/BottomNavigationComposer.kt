/*
 * Adapts two bottom-bar pieces to callers that pass packed colours, untyped lambdas and an
 * explicit composer. itemBackground unpacks the colours and casts the content before calling
 * ItemBackground. bottomNavigationItem forwards every argument unchanged and in the same order to
 * bottombar.BottomBarItem, so the position of each argument is what counts, not its name.
 */
package home.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import r2.colorOf
import r2.composeCall

/**
 * [ItemBackground] for composer-form callers: the colours packed, the content a composable lambda of
 * the animation progress.
 */
@Suppress("UNCHECKED_CAST")
fun itemBackground(activeColor: Long, inactiveColor: Long, selected: Boolean, content: Any, composer: Composer, changed: Int) {
    // The cast is unchecked, so a content lambda of another function shape is not caught at this
    // line.
    val block = content as @Composable (Float) -> Unit
    // Both packed Long colours go through colorOf first, so ItemBackground receives converted
    // colours rather than raw values.
    composeCall(composer) { ItemBackground(colorOf(activeColor), colorOf(inactiveColor), selected, block) }
}

/**
 * [BottomNavigationItem] for composer-form callers under the parameter names its restart lambda
 * (HomeScreenComposableLambda) uses, in BottomNavigationItem's order: the row scope, selected, the
 * click, the icon, the modifier, enabled, the label, the interaction source and the two colours.
 */
fun bottomNavigationItem(
    state: androidx.compose.foundation.layout.RowScope,
    sessionExpiration: Boolean,
    actions: () -> Unit,
    modifier: Function2<*, *, *>,
    navigation: androidx.compose.ui.Modifier,
    enabled: Boolean,
    content: Function2<*, *, *>?,
    style: androidx.compose.foundation.interaction.MutableInteractionSource?,
    containerColor: Long,
    contentColor: Long,
    composer: Composer,
    changed: Int,
) = bottombar.BottomBarItem(
    state, sessionExpiration, actions, modifier, navigation, enabled, content, style, containerColor, contentColor,
    composer, changed,
)
