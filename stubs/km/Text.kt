// Facade: km is the shrinker's name for kotlin.text (StringsKt), with only the members that the code calls.
package km

/** StringsKt__StringsKt (the CharSequence operations). */
object n_2 {
    /** contains(CharSequence, CharSequence, ignoreCase). */
    @JvmStatic
    fun b0(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    /** indexOf$default(String): [mask] bit 1 leaves [startIndex] out (0), bit 2 [ignoreCase] (false). */
    @JvmStatic
    fun k0(text: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        text.indexOf(string, if (mask and 2 != 0) 0 else startIndex, if (mask and 4 != 0) false else ignoreCase)

    /** isBlank. */
    @JvmStatic
    fun m0(text: CharSequence): Boolean = text.isBlank()

    /** split$default(vararg String): [mask] bit 1 leaves ignoreCase out (false), bit 2 limit (0). */
    @JvmStatic
    fun A0(text: CharSequence, delimiters: Array<out String>, mask: Int): List<String> = text.split(*delimiters)

    /** substring(CharSequence, IntRange). */
    @JvmStatic
    fun C0(text: CharSequence, range: IntRange): String = text.substring(range)

    /** take(String, n), the count first as the code passes it. */
    @JvmStatic
    fun J0(n: Int, text: String): String = text.take(n)
}

/** StringsKt__StringsJVMKt and StringNumberConversionsKt (the String operations). */
object u_2 {
    /** endsWith(suffix, ignoreCase). */
    @JvmStatic
    fun P(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)

    /** replace$default(oldValue, newValue): ignoreCase is false. */
    @JvmStatic
    fun V(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)

    /** startsWith(prefix, startIndex, ignoreCase), the start index first as the code passes it. */
    @JvmStatic
    fun W(startIndex: Int, text: String, prefix: String, ignoreCase: Boolean): Boolean =
        text.startsWith(prefix, startIndex, ignoreCase)

    /** startsWith(prefix, ignoreCase). */
    @JvmStatic
    fun X(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    /** toIntOrNull. */
    @JvmStatic
    fun Y(text: String): Int? = text.toIntOrNull()
}

/** contains(CharSequence, CharSequence, ignoreCase), under a readable name. */
object TextSearch {
    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}

/** equals(String?, String?, ignoreCase), under a readable name. */
object TextMatcher {
    @JvmStatic
    fun matches(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)
}
