// Facade for androidx.compose.ui.text.style.TextAlign's constructor (internal), as m4.k_2(value).
package m4

import androidx.compose.ui.text.style.TextAlign

/** The TextAlign whose value is [value] (1 Left ... 6 End, as TextAlign's constants). */
fun k_2(value: Int): TextAlign = when (value) {
    // Values outside 1 to 6 give TextAlign.Unspecified here, whereas the library's TextAlign keeps
    // whatever value it is built with.
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
