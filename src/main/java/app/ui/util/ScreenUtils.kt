/*
 * Screen helpers: a small-screen check against 360 dp, Spanish euro formatting and a screen reader
 * state wrapper.
 */
package app.ui.util

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalConfiguration
import app.util.rememberAccessibilityEnabled
import java.text.NumberFormat
import java.util.Locale

/** The smallest width, in dp, under which a screen counts as small. */
const val SMALL_SCREEN_MAX_WIDTH_DP = 360

/** Whether the screen is small (narrower than 360 dp). */
@Composable
fun isSmallScreen(): Boolean = LocalConfiguration.current.screenWidthDp < SMALL_SCREEN_MAX_WIDTH_DP

/** An amount in euros as the app shows it: Spanish grouping, two decimals, "1.234,50 €". */
fun formatAmount(amount: Float): String {
    // A new formatter is made on every call, with a fixed es_ES locale, so a comma marks the
    // decimals whatever the device's language.
    val format = NumberFormat.getNumberInstance(Locale("es", "ES"))
    format.minimumFractionDigits = 2
    // Setting both the minimum and maximum to two fixes the decimals: 3 gives "3,00 €".
    format.maximumFractionDigits = 2
    // The euro sign is added after a plain space.
    return format.format(amount.toDouble()) + " €"
}

/** Whether a screen reader (TalkBack) is on, kept current (rememberAccessibilityEnabled). */
@Composable
fun rememberTalkBackState(context: Context): State<Boolean> = rememberAccessibilityEnabled(context)
