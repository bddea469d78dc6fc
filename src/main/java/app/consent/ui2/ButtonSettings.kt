/*
 * Describes one consent button's label, colours, corner radius, text size, caps, font and role,
 * and picks the list of buttons to show from a ThemedButtonsProvider built from the defaults and
 * the theme.
 */
package app.consent.ui2

import android.graphics.Typeface

import app.consent.buttons.ThemedButtonsProvider
import app.consent2.ConsentHelper
import app.theme2.ThemeData

internal data class ButtonSettings(
    val label: String,
    val backgroundColor: Int?,
    val cornerRadius: Int,
    val textColor: Int?,
    val textSizeInSp: Float,
    val isAllCaps: Boolean = false,
    val type: Type,
    val font: Typeface = Typeface.DEFAULT_BOLD
) {
    enum class Type {
        ACCEPT_ALL,
        DENY_ALL,
        SAVE,
        MORE,
        OK
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun resolveButtons(
            firstLayerExist: Boolean,
            defaultButtons: List<ButtonSettings>,
            theme: ThemeData,
            consentStorage: ConsentHelper
        ): List<ButtonSettings> {
            // lazy runs the provider, created with index 1, only when value is first read, and its
            // result is cast to List<ButtonSettings> without a type check.
            val lazyButtons = lazy(ThemedButtonsProvider(1, defaultButtons, theme))
            return if (firstLayerExist) lazyButtons.value as List<ButtonSettings> else lazyButtons.value as List<ButtonSettings>
        }
    }
}
