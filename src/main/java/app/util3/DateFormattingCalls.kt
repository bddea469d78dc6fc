/*
 * Routes object-style calls to the top-level date helpers and keeps nothing cached.
 */
package app.util3

import java.util.Date
import java.util.Locale

/**
 * The date helpers of DateFormatting.kt as TextUtilsKt and the analytics call them, through an
 * object of the file's name.
 */
object DateFormatting {
    val spanishLocale: Locale get() = app.util3.spanishLocale

    fun formatDate(date: Date): String = date.formatDate()
}
