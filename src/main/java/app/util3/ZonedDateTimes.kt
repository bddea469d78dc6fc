package app.util3

import java.time.ZonedDateTime

/**
 * The app config rules call the date parser with the date as first argument:
 * toZonedDateTime("06-05-2024", "10:30") reads like "06-05-2024".toZonedDateTime("10:30").
 */
fun toZonedDateTime(date: String?, hourAndMinute: String?): ZonedDateTime? = date.toZonedDateTime(hourAndMinute)
