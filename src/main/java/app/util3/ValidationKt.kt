/*
 * Range checks on typed numbers, plus aliases under the names the combination grid uses.
 */
package app.util3

/**
 * The number and sun range checks in call form, as the multiple-bet validation calls them: the
 * same ranges as String.isValidCount (1 to 50) and String.isValidMonth (1 to 12). Only empty text
 * is checked first; other non-numeric text throws.
 */
fun isValidCount(value: String): Boolean = value.isNotEmpty() && value.toInt() in 1..50

/**
 * For example, "13" parses to 13, which is outside 1..12, so it gives false, while "12" passes.
 */
fun isValidMonth(value: String): Boolean = value.isNotEmpty() && value.toInt() in 1..12

/** The same checks under the names the combination grid gives them. */
fun isValidNumber(value: String): Boolean = isValidCount(value)

fun isValidSun(value: String): Boolean = isValidMonth(value)
