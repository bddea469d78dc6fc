/*
 * Adds vertical padding that depends on the screen orientation, read from the current
 * Configuration during composition.
 */
package app.scanner.ui

import android.content.res.Configuration

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

internal fun Modifier.orientationPadding(): Modifier = composed {
    val configuration = LocalConfiguration.current
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    // Landscape gets no vertical padding; portrait gets 12 dp above and 5 dp below.
    if (isLandscape) {
        this.padding(top = 0.dp, bottom = 0.dp)
    } else {
        this.padding(top = 12.dp, bottom = 5.dp)
    }
}
