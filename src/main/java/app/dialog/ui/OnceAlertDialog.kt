/*
 * Draws the app's modal alert from a DialogContent and DialogActions, resolving each paired field
 * to one value as it goes. The content is stacked in a white rounded column: an optional icon,
 * title and text, then up to two controls whose number depends on which actions are set. The
 * dialog's own dismiss goes to the first available of the dismiss, secondary and close actions.
 * DialogSettings decides whether back and outside taps may trigger it.
 */
package app.dialog.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.dialog.DialogActions
import app.dialog.DialogContent
import app.dialog.DialogSettings
import buttons.PrimaryButton
import buttons.TextLinkButton
import es.valrelor.juegosonce.mobile.R
import theme.AppTypography

/**
 * The app's alert: the content's icon, title and text (the text given, or its string resource),
 * then a button for the primary action (labelled with the content's button text, or accept) and a
 * link for the secondary one, each only when given. Closing it outside the buttons (when the
 * settings allow it) runs the dismiss action, or else the secondary one.
 */
@Composable
fun OnceAlertDialog(
    content: DialogContent,
    actions: DialogActions,
    settings: DialogSettings = DialogSettings(),
) {
    // The fallback chain ends in a no-op, so Dialog always gets a callback even when the screen
    // gives none.
    val onDismiss = actions.onDismissRequest ?: actions.onSecondaryClick ?: actions.onCloseClick ?: {}
    // With cancelable false, neither back nor a tap outside calls onDismiss; the alert stays until
    // the caller stops composing it.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnBackPress = settings.cancelable, dismissOnClickOutside = settings.cancelable)
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(12.dp))
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Same precedence as DialogContent.iconRes. With neither icon set, no image is drawn
            // and no space is kept.
            val icon = content.icon ?: content.iconResId
            if (icon != null) {
                Image(painterResource(icon), null, Modifier.size(48.dp))
            }
            // No title means no title line at all, so the text then sits right under the icon.
            content.title?.let {
                Text(it, Modifier.padding(top = 12.dp), textAlign = TextAlign.Center, style = AppTypography.screenTitle)
            }
            // A given text wins over a resource. A resource is formatted with descriptionParam as
            // its one argument, even when that argument is empty.
            val text = content.descriptionString ?: content.body
                ?: (content.description ?: content.bodyResId)?.let { stringResource(it, content.descriptionParam) }
            if (text != null) {
                Text(text, Modifier.padding(top = 8.dp, bottom = 16.dp), textAlign = TextAlign.Center, style = AppTypography.smallBody)
            }
            // Each role takes its named action first, then the numbered one.
            val primary = actions.onPrimaryClick ?: actions.onClickButton1
            val secondary = actions.onSecondaryClick ?: actions.onClickButton2
            // With no button text in the content, the label falls back to the accept string.
            val primaryLabel = (content.textButton1 ?: content.buttonTextResId)?.let { stringResource(it) }
                ?: stringResource(R.string.button_accept)
            if (primary != null) {
                PrimaryButton(primaryLabel, Modifier.fillMaxWidth(), onClick = primary)
            } else if (secondary != null) {
                PrimaryButton(primaryLabel, Modifier.fillMaxWidth(), onClick = secondary)
            }
            // The link appears only next to a primary button, so the secondary action is never
            // offered by two controls.
            if (primary != null && secondary != null) {
                // Only textButton2 labels the link; without it the close string is used.
                val secondaryLabel = content.textButton2?.let { stringResource(it) } ?: stringResource(R.string.button_close)
                TextLinkButton(Modifier.fillMaxWidth(), secondaryLabel, secondary)
            }
        }
    }
}
