/*
 * Draws the app's shared bar for web pages; a null title shows empty, and close does nothing.
 */
package app.callbacks

import androidx.compose.runtime.Composable
import common.BaseDecoder

/** A web page's top bar: the app's bar (BaseDecoder.DefaultTopBar) with the back arrow and no close cross. */
@Composable
fun TopBar(title: String?, onBack: () -> Unit) {
    BaseDecoder.DefaultTopBar(title = title ?: "", onBack = onBack, onClose = {}, hideClose = true)
}
