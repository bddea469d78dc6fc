/*
 * Describes an alert's button layout as a value, and draws an alert's close cross with a tint
 * taken from its content.
 */
package app.dialogs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.dialog.DialogContent
import ui.theme.AppColors

/**
 * How an alert lays out its buttons: full width or 210 dp ([fillWidth]), whether the second button
 * has its place ([showSecondaryButton]) and, when it has no text, whether a margin takes it
 * ([addBottomMargin]).
 */
data class DialogStyle(
    val fillWidth: Boolean = false,
    val showSecondaryButton: Boolean = true,
    val addBottomMargin: Boolean = true
)

/** The cross of an alert's close button, in the icon's colour when the alert has an icon. */
@Composable
fun DialogCloseIcon(content: DialogContent) {
    /**
     * The tint follows iconRes, so icon or iconResId being set gives the brand colour; with
     * neither, the primary text colour is used.
     */
    Icon(
        Icons.Filled.Close,
        contentDescription = null,
        tint = if (content.iconRes != null) AppColors.brand else AppColors.textPrimary
    )
}
