/*
 * Formats whole amounts with Spanish grouping dots through java.text.NumberFormat.
 */
package format

import java.text.NumberFormat
import java.util.Locale

/** A whole amount in Spanish grouping, without decimals (1000000 gives "1.000.000"); the caller adds the euro sign. */
fun formatAmount(amount: Int): String {
    // A new formatter is made on each call because NumberFormat instances are not thread-safe.
    val format = NumberFormat.getIntegerInstance(Locale("es", "ES"))
    format.isGroupingUsed = true
    // Negative amounts keep their minus sign, for example -1500 gives "-1.500".
    return format.format(amount.toLong())
}
