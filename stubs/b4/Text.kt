// Facade for androidx.compose.ui.text (AnnotatedString, TextStyle, TextRange's packed helpers) under the shrinker's package b4.
package b4

typealias g_2 = androidx.compose.ui.text.AnnotatedString
typealias n0_2 = androidx.compose.ui.text.TextStyle

/** TextRange(start, end) as its packed value (start in the high 32 bits, end in the low). */
object e0_2 {
    /**
     * Negative bounds pack unchecked here; Compose's TextRange(start, end) throws on them.
     */
    @JvmStatic
    fun b(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}

/** TextRange on packed values: b TextRange.Zero and equals, c "is TextRange.Zero". */
object m0_2 {
    @JvmField val b: Long = 0L

    @JvmStatic
    fun b(first: Long, second: Long): Boolean = first == second

    @JvmStatic
    fun c(range: Long): Boolean = range == b
}
