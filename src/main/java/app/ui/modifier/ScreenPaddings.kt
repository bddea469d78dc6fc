/*
 * Two modifiers that centre content on wide screens by adding equal side padding, one for portrait
 * tablets and one for landscape. Both read the orientation from the composition's configuration.
 */
package app.ui.modifier

import android.content.res.Configuration
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * In portrait, side padding that keeps the content to the middle of a wide screen (a tablet's,
 * over 600 dp): a sixth of [screenWidth] each side; none on a phone or in landscape.
 */
fun Modifier.paddingPortrait(screenWidth: Int): Modifier = composed {
    // Anything other than landscape, including an undefined orientation, counts as portrait.
    val portrait = LocalConfiguration.current.orientation != Configuration.ORIENTATION_LANDSCAPE
    // Example: a width of 900 gives 150 dp on each side, while exactly 600 gives none.
    if (portrait && screenWidth > 600) padding(horizontal = (screenWidth / 6).dp) else this
}

/**
 * In landscape, side padding that keeps the content [width] wide in the middle of the screen;
 * none in portrait or when the screen is not wider than that.
 */
fun Modifier.paddingLandscape(width: Dp): Modifier = composed {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && screenWidth > width) {
        // Example: an 800 dp screen with a width of 600 dp gives 100 dp on each side.
        padding(horizontal = (screenWidth - width) / 2)
    } else {
        this
    }
}
