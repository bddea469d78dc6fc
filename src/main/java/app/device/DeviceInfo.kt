package app.device

import android.content.Context
import android.util.DisplayMetrics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.ui.util.isSmallScreen
import app.util3.rememberScreenReaderState

/** Whether the screen is compact (narrower than 360 dp: app.ui.util.isSmallScreen). */
@Composable
fun isCompactScreen(): Boolean = isSmallScreen()

/** Whether TalkBack is on, kept current (app.util3.rememberScreenReaderState). */
@Composable
fun rememberTalkBackEnabled(context: Context): State<Boolean> = rememberScreenReaderState(context)

/**
 * A height in dp for a card that holds text, grown by the font scale when the user enlarged the
 * text (a scale of 1 or less keeps it).
 */
fun scaledSize(@Suppress("UNUSED_PARAMETER") displayMetrics: DisplayMetrics, fontScale: Float, size: Float): Float =
    if (fontScale > 1f) size * fontScale else size
