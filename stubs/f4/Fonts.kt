// Facade for androidx.compose.ui.text.font under the shrinker's package f4: r_2 FontWeight's constants (the
// five the app's fonts use: f Light, g Normal, i Medium, j SemiBold, o Bold), l_2 FontFamily, v_2 Font.
package f4

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

object r_2 {
    @JvmField val f: FontWeight = FontWeight.Light
    @JvmField val g: FontWeight = FontWeight.Normal
    @JvmField val i: FontWeight = FontWeight.Medium
    @JvmField val j: FontWeight = FontWeight.SemiBold
    @JvmField val o: FontWeight = FontWeight.Bold
}

typealias l_2 = FontFamily

typealias v_2 = Font
