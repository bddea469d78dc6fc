package bottombar

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import home.screen.BottomNavigationItem
import r2.colorOf
import r2.composeCall

/**
 * One item of the bottom bar for composer-form callers: [home.screen.BottomNavigationItem] in
 * [scope], the colours given packed; with no [interactionSource] the item remembers its own.
 */
@Suppress("UNCHECKED_CAST")
fun BottomBarItem(
    scope: RowScope,
    selected: Boolean,
    onClick: () -> Unit,
    icon: Function2<*, *, *>,
    modifier: Modifier,
    enabled: Boolean,
    label: Function2<*, *, *>?,
    interactionSource: MutableInteractionSource?,
    selectedContentColor: Long,
    unselectedContentColor: Long,
    composer: Composer,
    changed: Int,
) {
    val iconContent = icon as @Composable () -> Unit
    val labelContent = label as (@Composable () -> Unit)?
    composeCall(composer) {
        with(scope) {
            if (interactionSource != null) {
                BottomNavigationItem(
                    selected, onClick, iconContent, modifier, enabled, labelContent, interactionSource,
                    colorOf(selectedContentColor), colorOf(unselectedContentColor),
                )
            } else {
                BottomNavigationItem(
                    selected = selected,
                    onClick = onClick,
                    icon = iconContent,
                    modifier = modifier,
                    enabled = enabled,
                    label = labelContent,
                    selectedContentColor = colorOf(selectedContentColor),
                    unselectedContentColor = colorOf(unselectedContentColor),
                )
            }
        }
    }
}
