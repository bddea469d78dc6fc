package app.util3

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

val spanishLocale = Locale("es", "ES")

/**
 * Formats this date with the pattern "EEEE dd 'de' MMMM" in Spanish
 * and capitalizes the result.
 */
fun Date.formatDate(): String {
    // The Spanish locale fixes the day and month names, and capitalize uppercases only the first
    // letter, for example "Lunes 05 de marzo".
    return SimpleDateFormat("EEEE dd 'de' MMMM", spanishLocale)
        .format(this)
        .capitalize()
}
