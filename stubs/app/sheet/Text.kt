// Facade for androidx.compose.material.Text under the renamer's name Text in this package (invoke for readable calls; plainText, render and show are the composer form, annotatedText the AnnotatedString form).
package app.sheet

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import r2.colorOf
import r2.composeCall
import r2.textUnitOf

object Text {
    /** The composable Text(text, modifier, color, ..., style) itself, for the readable call sites. */
    @Composable
    operator fun invoke(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontWeight: FontWeight? = null,
        textAlign: TextAlign? = null,
        overflow: TextOverflow = TextOverflow.Clip,
        maxLines: Int = Int.MAX_VALUE,
        style: TextStyle = LocalTextStyle.current
    ) = androidx.compose.material.Text(
        text = text, modifier = modifier, color = color, fontSize = fontSize, fontWeight = fontWeight,
        textAlign = textAlign, overflow = overflow, maxLines = maxLines, style = style
    )

    @JvmStatic
    fun plainText(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int
    ) = b2.u7_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default
    )

    @JvmStatic
    fun render(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int
    ) = b2.u7_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default
    )

    @JvmStatic
    fun show(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int
    ) = b2.u7_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default
    )

    /**
     * Text(AnnotatedString, ...) without fontStyle, fontWeight, fontFamily and textAlign (dropped by the shrinker);
     * the default mask's bits keep the original positions (1 modifier, 2 color, 3 fontSize, 7 letterSpacing,
     * 8 textDecoration, 10 lineHeight, 11 overflow, 12 softWrap, 13 maxLines, 14 minLines, 15 inlineContent, 16 onTextLayout, 17 style).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun annotatedText(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, textDecoration: TextDecoration?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<String, InlineTextContent>?,
        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        composeCall(composer) {
            androidx.compose.material.Text(
                text = text,
                modifier = if (default and 0x2 != 0 || modifier == null) Modifier else modifier,
                color = if (default and 0x4 != 0) Color.Unspecified else colorOf(color),
                fontSize = if (default and 0x8 != 0) TextUnit.Unspecified else textUnitOf(fontSize),
                letterSpacing = if (default and 0x80 != 0) TextUnit.Unspecified else textUnitOf(letterSpacing),
                textDecoration = if (default and 0x100 != 0) null else textDecoration,
                lineHeight = if (default and 0x400 != 0) TextUnit.Unspecified else textUnitOf(lineHeight),
                overflow = if (default and 0x800 != 0) TextOverflow.Clip else when (overflow) {
                    // Overflow codes other than 2 and 3 give Clip in this form, so StartEllipsis
                    // and MiddleEllipsis cannot be asked for here, though b2.u7_2.b maps them and
                    // the library's Text accepts them.
                    2 -> TextOverflow.Ellipsis
                    3 -> TextOverflow.Visible
                    else -> TextOverflow.Clip
                },
                softWrap = if (default and 0x1000 != 0) true else softWrap,
                maxLines = if (default and 0x2000 != 0) Int.MAX_VALUE else maxLines,
                minLines = if (default and 0x4000 != 0) 1 else minLines,
                inlineContent = if (default and 0x8000 != 0 || inlineContent == null) mapOf() else inlineContent,
                onTextLayout = if (default and 0x10000 != 0 || onTextLayout == null) ({}) else onTextLayout as (TextLayoutResult) -> Unit,
                style = if (default and 0x20000 != 0 || style == null) LocalTextStyle.current else style
            )
        }
    }
}
