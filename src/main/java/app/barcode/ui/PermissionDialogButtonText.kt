/*
 * Holds two composable RowScope lambdas, each showing one string resource as a Text. A dialog's
 * cancel and permission buttons can take them as their content.
 */
package app.barcode.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import es.valrelor.juegosonce.mobile.R

// Contents of the text buttons of the permission dialog.
object PermissionDialogButtonText {
    val cancelButtonText: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.commons_cancel))
    }

    val permissionButtonText: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.alert_permissiondenied_button))
    }
}
