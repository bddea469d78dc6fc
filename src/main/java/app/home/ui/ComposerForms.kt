/*
 * Adapts two composables to the call shape their restart blocks use. Each takes a composer, a
 * changed mask and a default mask, and resolves defaulted arguments from the default mask's bits.
 * It then runs the real composable through composeCall with the resolved values; the changed mask
 * is never read.
 */
package app.home.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import r2.colorOf
import r2.composeCall

/**
 * showBalanceCountdown in the composer form that its restart block (TooltipModelLambda) calls it by:
 * the remaining balance, the minutes connected and the text colour packed as a Long; bit 0 of
 * [default] leaves the modifier at its default, bit 3 the colour (white).
 */
fun UiComponents.showSimpleCountdown(
    modifier: Modifier?,
    remaining: Float?,
    minutes: Int,
    textColor: Long,
    composer: f2.o_2,
    changed: Int,
    default: Int,
) {
    // A null modifier also falls back to Modifier when bit 0 is clear; for example, default 0x8
    // with a null modifier gives Modifier and white text.
    val usedModifier = if (default and 0x1 != 0 || modifier == null) Modifier else modifier
    val usedColor = if (default and 0x8 != 0) Color.White else colorOf(textColor)
    composeCall(composer) { showBalanceCountdown(usedModifier, remaining, minutes, usedColor) }
}

/**
 * showDropdownField in the composer form that its restart block (ItemRowContent) calls it by: the
 * value, the error flag, the label's resource id, the options and the selection callback; bit 5 of
 * [default] leaves the field enabled.
 */
@Suppress("UNCHECKED_CAST")
fun DropdownRow(
    value: String,
    isError: Boolean,
    labelResId: Int,
    options: Array<Pair<*, *>>,
    onOptionSelected: Function1<*, *>,
    enabled: Boolean,
    composer: f2.o_2,
    changed: Int,
    default: Int,
) {
    // With default 0x20 the passed value is ignored, so enabled = false still yields an enabled
    // field.
    val usedEnabled = if (default and 0x20 != 0) true else enabled
    composeCall(composer) {
        // Both casts are unchecked because generic types are erased, so a wrong element or
        // argument type only fails once showDropdownField uses it.
        showDropdownField(
            value, isError, labelResId, options as Array<Pair<String, String>>,
            onOptionSelected as (Pair<String, String>) -> Unit, usedEnabled,
        )
    }
}
