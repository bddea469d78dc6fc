// Facade for androidx.compose.ui.text's TextStyle, SpanStyle and PlatformTextStyle under the shrinker's names in
// app.codec: n0_2 TextStyle (its constructor and copy in their default-mask forms, the kept parameters only),
// f0_2 SpanStyle's constructor form, x_2 PlatformTextStyle. Mask bits are the positions of the full parameter
// lists (TextStyle: 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing, 12 textDecoration,
// 15 textAlign, 17 lineHeight, 19 platformStyle).
@file:Suppress("DEPRECATION")

package app.codec

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import r2.colorOf
import r2.textUnitOf

typealias n0_2 = TextStyle

typealias f0_2 = SpanStyle

typealias x_2 = PlatformTextStyle

/** PlatformTextStyle as the theme builds it: no font padding. */
fun x_2(): PlatformTextStyle = PlatformTextStyle(includeFontPadding = false)

private fun isSet(default: Int, bit: Int) = default and (1 shl bit) == 0

/** TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, platformStyle) by the mask. */
fun n0_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
    textAlign: Int, lineHeight: Long, platformStyle: PlatformTextStyle?, default: Int
): TextStyle = TextStyle(
    color = if (isSet(default, 0)) colorOf(color) else androidx.compose.ui.graphics.Color.Unspecified,
    fontSize = if (isSet(default, 1)) textUnitOf(fontSize) else TextUnit.Unspecified,
    fontWeight = if (isSet(default, 2)) fontWeight else null,
    fontFamily = if (isSet(default, 5)) fontFamily else null,
    letterSpacing = if (isSet(default, 7)) textUnitOf(letterSpacing) else TextUnit.Unspecified,
    textAlign = if (isSet(default, 15)) textAlignOf(textAlign) else TextAlign.Unspecified,
    lineHeight = if (isSet(default, 17)) textUnitOf(lineHeight) else TextUnit.Unspecified,
    platformStyle = if (isSet(default, 19)) platformStyle else null
)

/** TextAlign by its int value. */
private fun textAlignOf(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

/** style.copy(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textDecoration, platformStyle) by the mask. */
fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
    letterSpacing: Long, lineHeight: Long, textDecoration: TextDecoration?, platformStyle: PlatformTextStyle?, default: Int
): TextStyle = style.copy(
    color = if (isSet(default, 0)) colorOf(color) else style.color,
    fontSize = if (isSet(default, 1)) textUnitOf(fontSize) else style.fontSize,
    fontWeight = if (isSet(default, 2)) fontWeight else style.fontWeight,
    fontFamily = if (isSet(default, 5)) fontFamily else style.fontFamily,
    letterSpacing = if (isSet(default, 7)) textUnitOf(letterSpacing) else style.letterSpacing,
    textDecoration = if (isSet(default, 12)) textDecoration else style.textDecoration,
    lineHeight = if (isSet(default, 17)) textUnitOf(lineHeight) else style.lineHeight,
    platformStyle = if (isSet(default, 19)) platformStyle else style.platformStyle
)

/** The copy form for Java callers (TextStyle.Companion.a). */
object TextStyles {
    @JvmStatic
    fun create(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textAlign: Int, lineHeight: Long, platformStyle: PlatformTextStyle?, default: Int
    ): TextStyle = n0_2(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, platformStyle, default)

    @JvmStatic
    fun copy(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, lineHeight: Long, textDecoration: TextDecoration?, platformStyle: PlatformTextStyle?, default: Int
    ): TextStyle = TextStyle.a(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textDecoration, platformStyle, default)

    /** SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, ..., shadow) by the mask (bits 0, 1, 2, 5 kept). */
    @JvmStatic
    fun span(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: FontFamily?,
        fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
        background: Long, textDecoration: TextDecoration?, shadow: Any?, default: Int
    ): SpanStyle = SpanStyle(
        color = if (isSet(default, 0)) colorOf(color) else androidx.compose.ui.graphics.Color.Unspecified,
        fontSize = if (isSet(default, 1)) textUnitOf(fontSize) else TextUnit.Unspecified,
        fontWeight = if (isSet(default, 2)) fontWeight else null,
        fontFamily = if (isSet(default, 5)) fontFamily else null,
        fontFeatureSettings = if (isSet(default, 6)) fontFeatureSettings else null,
        letterSpacing = if (isSet(default, 7)) textUnitOf(letterSpacing) else TextUnit.Unspecified,
        background = if (isSet(default, 11)) colorOf(background) else androidx.compose.ui.graphics.Color.Unspecified,
        textDecoration = if (isSet(default, 12)) textDecoration else null
    )

    /** x_2(): PlatformTextStyle without font padding. */
    @JvmStatic
    fun platform(): PlatformTextStyle = x_2()
}
