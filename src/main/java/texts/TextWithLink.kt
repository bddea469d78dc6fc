/*
 * Builds one annotated string with a URL annotation around the link text, then looks that
 * annotation up at each tapped offset.
 */
package texts

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

/**
 * A paragraph followed by a link (the prize sections' regulations line): [text] in [textStyle], then
 * [linkText] in [linkStyle]; a tap on the link hands [url] to [onLinkClick], a tap elsewhere does
 * nothing.
 */
@Composable
fun TextWithLink(
    text: String,
    textStyle: SpanStyle,
    linkText: String,
    url: String,
    linkStyle: SpanStyle,
    onLinkClick: (String) -> Unit,
) {
    val annotated = buildAnnotatedString {
        withStyle(textStyle) { append(text) }
        append(" ")
        // The annotation covers only the link's characters, from push to pop; the space before it
        // lies outside.
        pushStringAnnotation(tag = "URL", annotation = url)
        withStyle(linkStyle) { append(linkText) }
        pop()
    }
    // With start and end both at the tapped offset, the query returns an annotation that spans
    // that character. Taps on the paragraph or on the space find none.
    ClickableText(text = annotated) { offset ->
        annotated.getStringAnnotations("URL", offset, offset).firstOrNull()?.let { onLinkClick(it.item) }
    }
}
