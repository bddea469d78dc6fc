/*
 * Draws one tab of a bottom navigation row. BottomNavigationItem makes an equally weighted,
 * selectable box with an unbounded ripple. ItemBackground turns the selection into an animated
 * 0-to-1 progress and a blended content colour, published through composition locals.
 * ItemIconAndLabel places the icon and the optional label, tagged by layout id, with a measure
 * policy chosen by the label and the screen size.
 */
package home.screen

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import screensize.isLargeScreen
import ui.theme.NavigationRippleColor

/**
 * Drives the selection progress in ItemBackground over 300 ms, starting fast and settling slowly.
 */
val ItemAnimationSpec = TweenSpec<Float>(durationMillis = 300, easing = FastOutSlowInEasing)

val ItemHorizontalPadding = 12.dp

/**
 * Vertical step of the icon and label layout: the label's baseline sits one step above the bottom,
 * the icon one step above the label.
 */
val itemSpacing = 4.dp

/**
 * Renders one bottom navigation item.
 */
@Composable
fun RowScope.BottomNavigationItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    label: (@Composable () -> Unit)?,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    selectedContentColor: Color,
    unselectedContentColor: Color,
) {
    // Role.Tab together with the selected flag lets accessibility services announce the item as a
    // selected or unselected tab; weight(1f) splits the row's width evenly among items that all
    // use it.
    Box(
        modifier
            .selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = ripple(bounded = false, color = NavigationRippleColor),
                enabled = enabled,
                role = Role.Tab,
                onClick = onClick,
            )
            .weight(1f),
        contentAlignment = Alignment.Center,
    ) {
        ItemBackground(selectedContentColor, unselectedContentColor, selected) {
            ItemIconAndLabel(icon, label)
        }
    }
}

@Composable
fun ItemBackground(
    activeColor: Color,
    inactiveColor: Color,
    selected: Boolean,
    content: @Composable (animationProgress: Float) -> Unit,
) {
    // Starts at its target on first composition, so an item selected from the outset shows its
    // active colour without animating; later changes of selected animate toward 1 or 0.
    val animationProgress by animateFloatAsState(
        targetValue = if (selected) 1f else 0f,
        animationSpec = ItemAnimationSpec,
    )
    // Blends every channel, alpha included: at progress 0.5 the colour lies halfway between the
    // inactive and active colours.
    val color = lerp(inactiveColor, activeColor, animationProgress)
    // The alpha is provided separately so that content can combine it with its own emphasis.
    CompositionLocalProvider(
        LocalContentColor provides color.copy(alpha = 1f),
        LocalContentAlpha provides color.alpha,
    ) {
        content(animationProgress)
    }
}

@Composable
fun ItemIconAndLabel(
    icon: @Composable () -> Unit,
    label: (@Composable () -> Unit)?,
) {
    val largeScreen = isLargeScreen()
    // The policy is rebuilt only when the label lambda instance or the large-screen result
    // changes.
    val measurePolicy = remember(label, largeScreen) { IconLabelMeasurePolicy(label, largeScreen) }
    Layout(
        content = {
            Box(Modifier.layoutId("icon")) { icon() }
            if (label != null) {
                // With no label only the "icon" child is emitted, so the measure policy receives a
                // single measurable.
                Box(Modifier.layoutId("label")) { label() }
            }
        },
        measurePolicy = measurePolicy,
    )
}
