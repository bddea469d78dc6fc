/*
 * String extension helpers that parse and reformat date strings, validate form input (email, name,
 * password, month, count), and build Compose AnnotatedString values with styled segments. The
 * helpers are independent top-level functions with no shared mutable state. isWithinMillis and
 * isSameDay both go through parseCompactDate, and isValidPassword combines the case and digit
 * checks with allowedSpecialChars.
 */
package app.util3

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import logging.DebugLogger
import app.time.TimeZones
import ui.theme.AppColors
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * isValidPassword uses this list twice: at least one of these symbols must appear, and no other
 * non-alphanumeric character is allowed.
 */
val allowedSpecialChars = listOf("!", "$", "*", "-", ".", "=", "?", "@", "_")

/**
 * Applied by parseBoldMarkup to the text between double asterisks.
 */
val emptyStyle = SpanStyle(
    fontWeight = FontWeight.Bold,
)

val defaultStyle = SpanStyle(
    color = AppColors.ColorPrimary,
    fontWeight = FontWeight.SemiBold,
)

internal fun String.containsAnyKeyword(keywords: List<String>): Boolean {
    return keywords.any {
        contains(it, ignoreCase = true)
    }
}

fun String.containsAnyIgnoreCase(list: List<String>): Boolean {
    // Both sides are lowercased with Locale.ROOT, so the result does not depend on the device
    // language.
    return list.any { this.lowercase(Locale.ROOT).contains(it.lowercase(Locale.ROOT)) }
}

fun String?.stripHtmlTags(): String {
    if (this.isNullOrEmpty()) return ""
    // Removes everything from a '<' up to the next '>'. An unclosed '<' and the text after it are
    // kept.
    val htmlTagPattern = "<[^>]*>"
    val pattern = Pattern.compile(htmlTagPattern)
    val matcher = pattern.matcher(this)
    return matcher.replaceAll("")
}

fun String.isPdfFile(): Boolean {
    // Expects at least four characters. The comparison is case-sensitive, so "a.PDF" gives false.
    return substring(length - 4, length) == ".pdf"
}

fun String?.isWithinMillis(millis: Long): Boolean {
    // A null receiver counts as time 0. Future dates give false because now must be after the
    // parsed local midnight.
    val time = this?.parseCompactDate()?.time ?: 0L
    val currentTimeMillis = System.currentTimeMillis()

    return currentTimeMillis > time && currentTimeMillis - time < millis
}

fun String?.isSameDay(): Boolean {
    if (this == null) return false
    // An empty string parses to the current moment, so it counts as today. The year and
    // day-of-year comparison uses the default time zone.
    val date = parseCompactDate()

    val calendar = Calendar.getInstance()
    val secondCalendar = Calendar.getInstance().apply {
        this.time = date
    }

    return (calendar[Calendar.YEAR] == secondCalendar[Calendar.YEAR]).and(
        other = calendar[Calendar.DAY_OF_YEAR] == secondCalendar[Calendar.DAY_OF_YEAR]
    )
}

fun String.capitalize(): String {
    return replaceFirstChar { if (it.isLowerCase()) it.uppercase(DateFormatting.spanishLocale) else it.toString() }
}

fun String.isValidCount(): Boolean {
    // Non-numeric text makes toInt throw NumberFormatException instead of returning false. For
    // example, "0" gives false and "50" gives true.
    return isNotEmpty() && toInt() in 1..50
}


fun String?.appendDateQuery(): String {
    val formatter = DateTimeFormatter.ofPattern("yyyyMMdd")
    val now = LocalDateTime.now().format(formatter)

    return "$this?date=$now"
}

fun String.parseCompactDate(): Date {
    // SimpleDateFormat is lenient by default, so "20240230" rolls over to 1 March 2024 rather than
    // failing.
    if (isEmpty()) return Date()
    val df = SimpleDateFormat("yyyyMMdd")
    return df.parse(this) ?: Date()
}

fun String.parseSlashDate(): Date {
    if (isEmpty()) return Date()
    val df = SimpleDateFormat("dd/MM/yyyy")
    return df.parse(this) ?: Date()
}

@Throws(ParseException::class)
fun String.parseDateWithPattern(pattern: String?): Date {
    if (isEmpty()) return Date()
    val df = SimpleDateFormat(pattern)
    return df.parse(this) ?: Date()
}

fun String.reformatCompactDate(): String {
    if (isEmpty()) return ""

    val df = SimpleDateFormat("yyyyMMdd")
    return df.parse(this)?.run {
        DateFormatting.formatDate(this)
    } ?: this
}

fun String.reformatSlashDate(): String? {
    if (isEmpty()) return null

    val df = SimpleDateFormat("dd/MM/yyyy")
    // Parse failures become null. Lenient parsing means the output can differ from the input:
    // "31/02/2024" becomes "02/03/2024" and "1/2/2024" becomes "01/02/2024".
    return kotlin.runCatching {
        df.parse(this)?.let {
            SimpleDateFormat("dd/MM/yyyy", DateFormatting.spanishLocale).format(it)
        }
    }.getOrNull()
}

/**
 * The receiver is a slot code and date is a yyyyMMdd string. Slot "3" on 20240101 gives "21:15",
 * while on 20240601 it gives "14:00". Calendar.set keeps the current time of day, so 20240506,
 * parsed at midnight, usually falls before the cutoff.
 */
fun String.getTimeSlot(date: String): String {

    val formatter = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
    val duration = formatter.parse(date)?.time ?: 0L
    val calendarTarget = Calendar.getInstance()
    // May 6th, 2024
    calendarTarget.set(2024, 4, 6)
    val targetTimeInMillis = calendarTarget.timeInMillis
    return if (duration < targetTimeInMillis) {
        when (this) {
            "1" -> "10:00"
            "2" -> "12:00"
            else -> "21:15"
        }
    } else {
        when (this) {
            "1" -> "10:00"
            "2" -> "12:00"
            "3" -> "14:00"
            "4" -> "17:00"
            else -> "21:15"
        }
    }
}

fun String.hasUppercase(): Boolean {
    // The lookahead with find() only detects ASCII A–Z, so an accented capital such as "Á" does
    // not count.
    return Pattern.compile("(?=.*[A-Z])").matcher(this).find()
}

fun String?.toZonedDateTime(hourAndMinute: String?): ZonedDateTime? {
    if (this == null || hourAndMinute == null) return null
    return runCatching {
        // The input is day-month-year with dashes. For example, "06-05-2024" with "17:00" becomes
        // "2024-05-06T17:00", read in the Madrid zone.
        val dayMonthYear = this.split("-")
        val dateString = dayMonthYear.reversed().joinToString("-") + "T" + hourAndMinute
        // Define the desired time zone
        val desiredZoneId = TimeZones.madridZone

        // Parse the input as a ZonedDateTime in the desired time zone
        ZonedDateTime.parse(
            dateString,
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm").withZone(
                desiredZoneId
            )
        )
    }.onFailure {
        DebugLogger.error("Error parsing date: $this, hourAndMinute: $hourAndMinute, $it")
    }.getOrNull()

}

fun String.hasLowercase(): Boolean {
    return Pattern.compile("(?=.*[a-z])").matcher(this).find()
}

fun String.isValidEmail(): Boolean {
    val pattern =
        Pattern.compile("^[a-zA-Z0-9.!#\$%&\'*+/=?^_`{|}~-]+@[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?(?:\\.[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?)*$")
    return pattern.matcher(this).matches()
}

// 1 to 40 characters without digits or any of the listed symbols
fun String.isValidName(): Boolean {
    val pattern =
        Pattern.compile("^[^\\d\$&\u00bf?\u00a1!|()@#\u00ac+*{}<>%/;:\\\\]{1,40}$")
    return pattern.matcher(this).matches()
}

fun String.hasSpace(): Boolean {
    return contains(" ")
}

fun String.isValidMonth(): Boolean {
    return isNotEmpty() && toInt() in 1..12
}

fun String.isValidPassword(): Boolean {
    // There is no length check. "Abc1!" passes, while "Abc1#" fails because '#' is not in
    // allowedSpecialChars.
    return hasLowercase().and(hasUppercase()).and(hasDigit())
        .and(containsAnyIgnoreCase(allowedSpecialChars))
        .and(
            all {
                it.isLetterOrDigit() || allowedSpecialChars.contains(it.toString())
            }
        )
}

fun String.passwordDoesNotContain(pass: String): Boolean {
    // The receiver is the value to keep out of the password, with its spaces removed. For example,
    // "Ana Li" against "xanalix9" gives false. A blank receiver also gives false.
    return !pass.lowercase(Locale.ROOT).contains(
        replace(" ", "").lowercase(Locale.ROOT)
    )
}

fun String.hasDigit(): Boolean {
    return Pattern.compile("(?=.*\\d)").matcher(this).find()
}

fun String.getSecondWord(): String {
    if (isEmpty()) return ""
    // The split is on single spaces, so "Ana  Li" returns an empty second element. A single word
    // returns the whole string.
    return split(" ").getOrNull(1) ?: this
}

@Suppress("NestedBlockDepth")
fun String.buildStyledFormat(
    stringForReplace: String,
    styleSource: SpanStyle,
    styleReplace: SpanStyle,
): AnnotatedString {
    // Only the first "%s" is replaced. `this@buildStyledFormat` refers to the template, because
    // `this` inside the builder is the AnnotatedString.Builder.
    return buildAnnotatedString {
        withStyle(styleSource) {
            append(substringBefore("%s"))
        }

        withStyle(styleReplace) {
            append(stringForReplace)
        }

        withStyle(styleSource) {
            append(substringAfter("%s", this@buildStyledFormat))
        }
    }
}

fun String.parseBoldMarkup(): AnnotatedString {
    // The lazy match makes "**a** and **b**" produce two bold spans. An unpaired "**" stays
    // literal, and bold text cannot span a newline.
    val boldRegex = "\\*\\*(.*?)\\*\\*".toRegex()
    return buildAnnotatedString {
        var cursor = 0
        for (match in boldRegex.findAll(this@parseBoldMarkup)) {
            val range = match.range
            append(substring(cursor, range.first))
            withStyle(emptyStyle) {
                append(match.groupValues[1])
            }
            // The cursor moves past the closing asterisks, so the next plain-text slice starts
            // after them.
            cursor = range.last + 1
        }
        if (cursor < this@parseBoldMarkup.length) {
            append(this@parseBoldMarkup.substring(cursor))
        }
    }
}

internal val String.styleText: AnnotatedString
    get() = buildAnnotatedString {
        append(this@styleText)
    }
