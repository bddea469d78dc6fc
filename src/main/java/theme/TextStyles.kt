/*
 * Groups the number picker's styles and the alerts' styles in one object.
 */
package theme

import androidx.compose.ui.text.TextStyle
import ui.theme.FontStyles

/**
 * The text styles of the number picker and the alerts under the names their callers use: the numbers
 * in 16 semibold, alert titles in 18 semibold, alert texts in 16 regular.
 */
object TextStyles {
    val numberStyle: TextStyle = FontStyles.textStyleM
    val titleStyle: TextStyle = FontStyles.textStyleK
    /**
     * bodyStyle and chipText both hold textStyleN.
     */
    val bodyStyle: TextStyle = FontStyles.textStyleN
    /** The PayPal chip's label (PayPalChip), in the 16 regular body style. */
    val chipText: TextStyle = FontStyles.textStyleN
}
