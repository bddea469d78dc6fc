package helpers

import androidx.compose.ui.text.AnnotatedString

/** A message's HTML markup as styled text ([toAnnotatedString]). */
fun toStyledText(text: String): AnnotatedString = toAnnotatedString(text)
