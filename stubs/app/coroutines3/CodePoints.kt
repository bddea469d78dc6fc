// Facade for compose-foundation's code point helpers (internal to the library) that its merged handwriting-gesture
// code calls in app.coroutines3: whitespace (a line break does not count; a no-break space does), line breaks and
// punctuation, by Unicode category.
package app.coroutines3

object CodePoints {
    @JvmStatic
    fun isLineBreak(codePoint: Int): Boolean {
        val type = Character.getType(codePoint)
        return codePoint == '\n'.code || codePoint == '\r'.code ||
            type == Character.LINE_SEPARATOR.toInt() || type == Character.PARAGRAPH_SEPARATOR.toInt()
    }

    @JvmStatic
    fun isWhitespace(codePoint: Int): Boolean =
        (Character.isWhitespace(codePoint) || codePoint == 0xA0) && !isLineBreak(codePoint)

    @JvmStatic
    fun isPunctuation(codePoint: Int): Boolean = when (Character.getType(codePoint).toByte()) {
        Character.CONNECTOR_PUNCTUATION, Character.DASH_PUNCTUATION, Character.END_PUNCTUATION,
        Character.FINAL_QUOTE_PUNCTUATION, Character.INITIAL_QUOTE_PUNCTUATION, Character.OTHER_PUNCTUATION,
        Character.START_PUNCTUATION -> true
        else -> false
    }
}
