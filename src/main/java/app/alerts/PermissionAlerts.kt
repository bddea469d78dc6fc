/*
 * These are bottom-of-screen cards for the start screen: a forced update, a location request and a
 * notification request. Each public composable fills the private PermissionCard with an icon, a
 * title and a text from resources, and passes its buttons in as the card's content. The button
 * callbacks come from the caller, except the store button, which opens the link itself.
 */
package app.alerts

import android.content.Intent
import android.net.Uri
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import buttons.PrimaryButton
import buttons.TextLinkButton
import es.valrelor.juegosonce.mobile.R
import theme.AppTypography

/** A white card at the bottom of the start screen: an icon, a title, a text and its buttons. */
@Composable
private fun PermissionCard(
    modifier: Modifier,
    icon: Int,
    title: String,
    text: String,
    content: @Composable () -> Unit
) {
    // Modifier order matters: the first padding is a margin outside the white background, and the
    // second pads the contents inside it.
    Column(
        modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(Color.White, RoundedCornerShape(12.dp))
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon has no content description, so screen readers skip it.
        Image(painterResource(icon), null, Modifier.size(48.dp))
        Text(title, Modifier.padding(top = 12.dp), textAlign = TextAlign.Center, style = AppTypography.screenTitle)
        Text(text, Modifier.padding(top = 8.dp, bottom = 16.dp), textAlign = TextAlign.Center, style = AppTypography.smallBody)
        // The caller's buttons go below the text, centred like it.
        content()
    }
}

/**
 * The app is too old to be used: the config's [message] and the button to the store's page of
 * the app ([appUrl]). It can't be closed.
 */
@Composable
fun ForceUpdate(appUrl: String, message: String) {
    val context = LocalContext.current
    // An empty config message falls back to the default update text; any other message is shown
    // exactly as given.
    PermissionCard(Modifier, R.drawable.ic_alert_grey, stringResource(R.string.force_update_title), message.ifEmpty { stringResource(R.string.force_update_text) }) {
        PrimaryButton(stringResource(R.string.force_update_go_store_button_android), Modifier.fillMaxWidth()) {
            // Opens the link with a view intent for whichever app handles it, usually the store or
            // a browser.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appUrl)))
        }
    }
}

/** The location isn't shared yet: the request to share it, whose button asks for the permission. */
@Composable
fun LocationPermissionSetting(modifier: Modifier, onClick: () -> Unit) {
    PermissionCard(modifier, R.drawable.ic_share_location, stringResource(R.string.alert_location_title), stringResource(R.string.alert_location_subtitle)) {
        // The button only reports the tap; asking for the permission is up to the caller.
        PrimaryButton(stringResource(R.string.button_shareLocation), Modifier.fillMaxWidth(), onClick = onClick)
    }
}

/** The request to turn the notifications on: accept asks for the permission, later dismisses. */
@Composable
fun NotificationPermissionSheet(modifier: Modifier, onAccept: () -> Unit, onDismiss: () -> Unit) {
    PermissionCard(modifier, R.drawable.ic_notifications, stringResource(R.string.alert_notification_title), stringResource(R.string.alert_notification_subtitle)) {
        PrimaryButton(stringResource(R.string.button_enableNotifications), Modifier.fillMaxWidth(), onClick = onAccept)
        // This sits under the accept button, and a tap on it runs onDismiss unchanged.
        TextLinkButton(Modifier.fillMaxWidth(), stringResource(R.string.button_enableNotificationsLater), onDismiss)
    }
}
