// Facade for androidx.compose.ui.text's AnnotatedString under the shrinker's names in app.codec: g_2 AnnotatedString,
// e_2 its string annotation ranges (AnnotatedString.Range<String>); b(start, end, tag) getStringAnnotations(tag,
// start, end) (the call sites hand the offset first and the tag last), a a range's item.
package app.codec

import androidx.compose.ui.text.AnnotatedString

typealias g_2 = AnnotatedString

typealias e_2 = AnnotatedString.Range<String>

/** getStringAnnotations(tag, start, end): the annotations of [tag] that overlap start..end. */
fun AnnotatedString.b(start: Int, end: Int, tag: String): List<AnnotatedString.Range<String>> =
    getStringAnnotations(tag, start, end)

/** The range's item (the annotation's value). */
val AnnotatedString.Range<String>.a: String
    get() = item
