// Facade for compose-ui text's TextRange in its packed form (start in the high 32 bits, end in the low 32),
// as the merged handwriting-gesture code (DividerComposables) passes it: textRange(start, end) packs a range,
// TextRange.length(packed) reads one's length.
package text

import androidx.compose.ui.text.TextRange

/**
 * textRange packs negative bounds without complaint, whereas the library's TextRange(start, end)
 * rejects them.
 */
object TextRanges {
    /** TextRange(start, end), packed. */
    @JvmStatic
    fun textRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}

/** The length of a packed range (its larger end less its smaller). */
fun TextRange.Companion.length(packed: Long): Int {
    val start = (packed shr 32).toInt()
    val end = (packed and 0xffffffffL).toInt()
    return TextRange(start, end).length
}
