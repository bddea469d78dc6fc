/*
 * Draws the top bar's close button: a 50 dp IconButton showing the cross image, which calls
 * onClose on a tap. Its content description is the close label from string resources.
 */
package navigation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import es.valrelor.juegosonce.mobile.R

/** The top bar's close cross; nothing is drawn when [hidden]. */
@Composable
fun CloseButton(hidden: Boolean, onClose: () -> Unit) {
    if (hidden) {
        // Returning early emits nothing, so no space is reserved for the button.
        return
    }
    // The label is read here because stringResource is composable and cannot be called inside the
    // semantics block.
    val label = stringResource(R.string.semantics_btn_close)
    IconButton(onClick = onClose, modifier = Modifier.size(50.dp).semantics { contentDescription = label }) {
        // The image's description is null because the button's semantics already carry the label.
        Image(painterResource(R.drawable.ic_cross_close), null)
    }
}
