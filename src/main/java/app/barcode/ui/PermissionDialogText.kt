/*
 * Holds two composable lambdas, each rendering one string resource as a Text, which a dialog can
 * use for its title and body.
 */
package app.barcode.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import es.valrelor.juegosonce.mobile.R

// Title and body of the permission dialog.
object PermissionDialogText {
    val titleText: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.alert_permissiondenied_title))
    }

    val bodyText: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.alert_permissiondenied_body))
    }
}
