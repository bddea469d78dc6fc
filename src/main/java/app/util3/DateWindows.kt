package app.util3

/**
 * [isWithinMillis] in the form the Java-shaped callers use (the date as the first argument), as the
 * stale-feed filter calls it.
 */
fun isWithinMillis(date: String?, millis: Long): Boolean = date.isWithinMillis(millis)
