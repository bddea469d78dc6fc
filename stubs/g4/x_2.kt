// Facade for androidx.compose.ui.text.input.TextFieldValue under the shrinker's name g4.x_2: its
// constructor and copy in their default-mask forms, and its text (x_2.a.b = annotatedString.text).
package g4

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Unlike the library's default-mask forms, x_2 ignores mask bit 1 and always uses the given text,
 * and neither x_2 nor copy takes a composition: x_2 leaves it null and copy keeps the old one.
 */
typealias x_2 = TextFieldValue

private fun range(packed: Long): TextRange = TextRange((packed shr 32).toInt(), packed.toInt())

/** TextFieldValue(text, selection) with its default mask: bit 2 leaves the selection at TextRange.Zero. */
fun x_2(text: String, selection: Long, mask: Int): TextFieldValue =
    if (mask and 2 != 0) TextFieldValue(text) else TextFieldValue(text, range(selection))

/** value.copy(text, selection) with its default mask: bit 1 keeps the text, bit 2 the selection. */
fun TextFieldValue.Companion.a(value: TextFieldValue, text: AnnotatedString?, selection: Long, mask: Int): TextFieldValue =
    value.copy(
        annotatedString = if (mask and 1 != 0 || text == null) value.annotatedString else text,
        selection = if (mask and 2 != 0) value.selection else range(selection)
    )

/** annotatedString. */
val TextFieldValue.a: AnnotatedString get() = annotatedString

/** text. */
val AnnotatedString.b: String get() = text
