/*
 * Function-type aliases for the result screens' shared callbacks, a style enum for the lines of a
 * prize summary, and a helper that builds a draw's results URL from a path and a compact date.
 */
package lottery.results

import java.time.LocalDate
import java.time.format.DateTimeFormatter

// The result items take the screens' shared callbacks (app.purchase.ui.TabResultsLambda,
// app.callbacks3.SwitchLambda, app.ui.compose.DispatchLambda) by the function types they implement,
// as the base class declares them.
typealias TabResultsLambda = () -> Unit
typealias SwitchLambda = (Any?) -> Any?
typealias DispatchLambda = () -> Any

/** How one line of a prize summary is set: plain, or bold for the amount. */
enum class AwardTextStyle { REGULAR, BOLD }

/**
 * The results page of a draw: the path, then the draw date (yyyyMMdd) as dd-MM-yyyy, for example
 * "20261213" gives "<path>/13-12-2026". A date not in the compact form is appended as it is.
 */
fun String.buildFormattedDate(date: String): String {
    // BASIC_ISO_DATE reads yyyyMMdd with an optional offset. Any parse failure falls back to the
    // raw date string instead of throwing.
    val formatted = try {
        LocalDate.parse(date, DateTimeFormatter.BASIC_ISO_DATE).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
    } catch (e: java.time.format.DateTimeParseException) {
        date
    }
    // The path and the date are joined with one '/', exactly as given; for example "base" and
    // "abc" give "base/abc".
    return "$this/$formatted"
}
