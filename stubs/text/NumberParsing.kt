// Facade for kotlin.text.toIntOrNull under the name text.NumberParsing.parseOrNull, as the merged comparator
// app.consent.lambda.SortComparator calls it from Java (a number string read as an Int, null when it is none).
package text

object NumberParsing {
    @JvmStatic
    fun parseOrNull(value: String): Int? = value.toIntOrNull()
}
