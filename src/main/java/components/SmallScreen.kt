/*
 * Reads the screen width once per context and exposes the result as a Compose State.
 */
package components

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui.util.SMALL_SCREEN_MAX_WIDTH_DP

/**
 * Whether [context]'s screen is small (narrower than 360 dp, the rule of app.ui.util.isSmallScreen),
 * read once per composition slot.
 */
@Composable
fun rememberIsSmallScreen(context: Context): State<Boolean> = remember(context) {
    // The value is computed only when the context differs, and the state is never written
    // afterwards. The comparison is strict, so a width equal to the limit counts as not small.
    mutableStateOf(context.resources.configuration.screenWidthDp < SMALL_SCREEN_MAX_WIDTH_DP)
}
