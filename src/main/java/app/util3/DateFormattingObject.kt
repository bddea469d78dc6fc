package app.util3

import java.util.Date
import java.util.Locale

/**
 * The text helpers reach the date formatting of DateFormatting.kt through this name
 * (DateFormatting.spanishLocale, DateFormatting.formatDate(date)).
 */
object DateFormatting {
    val spanishLocale: Locale
        get() = app.util3.spanishLocale

    fun formatDate(date: Date): String = date.formatDate()
}
