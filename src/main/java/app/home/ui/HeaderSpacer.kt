/*
 * Reserves an empty block exactly as tall as Dimens reports the header, so the content placed
 * after it starts below the header.
 */
package app.home.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.theme.Dimens

/** Room for the header above a screen's content: the header's height in this orientation. */
@Composable
fun HeaderSpacer() {
    Spacer(Modifier.height(Dimens.headerHeight()))
}
