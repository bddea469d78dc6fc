// Facade for androidx.compose.foundation's modifiers (background, clickable, focusable), merged by the shrinker into a_2.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * c applies only mask bit 3 and passes no role. If the enabled bit (bit 2) is set, the value is
 * still used as passed, where clickable would default to true.
 */
object a_2 {
    /** Modifier.background(color, shape); the color is the packed Color value. */
    @JvmStatic
    fun a(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** Modifier.background(color, shape) with the color as a Color (the theme's palette). */
    @JvmStatic
    fun a(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** clickable(interactionSource, indication, enabled, onClickLabel, onClick) with its default mask (bit 3 the label). */
    @JvmStatic
    fun c(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, onClick: () -> Unit, default: Int
    ): Modifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        onClickLabel = if (default and 8 != 0) null else onClickLabel,
        onClick = onClick
    )

    /** clickable(enabled, onClickLabel, onClick) with its default mask first (bit 0 enabled, bit 1 the label). */
    @JvmStatic
    fun d(default: Int, onClickLabel: String?, modifier: Modifier, onClick: () -> Unit, enabled: Boolean): Modifier =
        modifier.clickable(
            enabled = if (default and 1 != 0) true else enabled,
            onClickLabel = if (default and 2 != 0) null else onClickLabel,
            onClick = onClick
        )

    /** focusable(enabled) with its default mask (bit 0 enabled). */
    @JvmStatic
    fun g(modifier: Modifier, enabled: Boolean, default: Int): Modifier =
        modifier.focusable(enabled = if (default and 1 != 0) true else enabled)
}
