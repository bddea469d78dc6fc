/*
 * Draws the line that closes the header, as an extension on UiComponents.
 */
package app.web

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import app.home.ui.UiComponents
import ui.theme.AppColors

/** The thin line that closes the header over a web page. */
@Composable
fun UiComponents.showDivider() {
    // Only the colour is set; the thickness is the divider's default.
    HorizontalDivider(color = AppColors.border)
}
