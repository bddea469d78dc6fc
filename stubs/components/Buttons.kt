// Facade for the app's main button (buttons.PrimaryButton) in the composer form the merged code calls it by (components.Buttons).
package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import buttons.PrimaryButton
import r2.colorOf
import r2.composeCall
import ui.theme.AppColors

object Buttons {
    /**
     * primaryButton(modifier, text, backgroundColor, contentColor, isLoading, ..., onClick): default-mask bit 0 the
     * modifier, bit 2 the background colour, bit 3 the content colour, bit 4 the loading flag; the arguments the
     * callers always leave at their defaults (bits 5 to 9) take the button's own.
     */
    @JvmStatic
    fun primaryButton(
        modifier: Modifier?, text: String, backgroundColor: Long, contentColor: Long, isLoading: Boolean,
        icon: Any?, textStyle: Any?, disabledColor: Long, fillMaxWidth: Boolean, enabled: Boolean,
        onClick: () -> Unit, composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        composeCall(composer) {
            PrimaryButton(
                text = text,
                modifier = if (default and 1 != 0 || modifier == null) Modifier else modifier,
                enabled = if (default and 0x200 != 0) true else enabled,
                isLoading = if (default and 0x10 != 0) false else isLoading,
                fillMaxWidth = if (default and 0x100 != 0) false else fillMaxWidth,
                backgroundColor = if (default and 4 != 0) AppColors.primary else colorOf(backgroundColor),
                contentColor = if (default and 8 != 0) androidx.compose.ui.graphics.Color.White else colorOf(contentColor),
                onClick = onClick
            )
        }
    }
}
