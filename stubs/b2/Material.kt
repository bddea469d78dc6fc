// Facade for androidx.compose.material (Text, ProvideTextStyle, Icon, IconButton, the modal sheet's types) under the shrinker's package b2.
package b2

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import r2.colorOf
import r2.composeCall
import r2.textUnitOf

typealias a4_2 = ModalBottomSheetState
typealias b4_2 = ModalBottomSheetValue

/** Text and ProvideTextStyle. */
object u7_2 {
    /** ProvideTextStyle(value, content). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(value: TextStyle, content: Any, composer: Composer, changed: Int) {
        val block = content as @Composable () -> Unit
        composeCall(composer) { ProvideTextStyle(value, block) }
    }

    /**
     * Text(text, ...) without its fontFamily (dropped by the shrinker). The default mask's bits keep the
     * original positions: 0 text ... 6 fontFamily, 7 letterSpacing ... 16 style. Colors and text units are packed values.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        // The changed and changed1 flags go unused here, whereas the compiled library's Text reads
        // such flags to skip recomposing with unchanged arguments.
        composeCall(composer) {
            // A null modifier, onTextLayout or style counts as unset even when its mask bit is
            // clear, so it gets the default, not a null.
            Text(
                text = text,
                modifier = if (default and 0x2 != 0 || modifier == null) Modifier else modifier,
                color = if (default and 0x4 != 0) Color.Unspecified else colorOf(color),
                fontSize = if (default and 0x8 != 0) androidx.compose.ui.unit.TextUnit.Unspecified else textUnitOf(fontSize),
                fontStyle = if (default and 0x10 != 0) null else fontStyle,
                fontWeight = if (default and 0x20 != 0) null else fontWeight,
                letterSpacing = if (default and 0x80 != 0) androidx.compose.ui.unit.TextUnit.Unspecified else textUnitOf(letterSpacing),
                textDecoration = if (default and 0x100 != 0) null else textDecoration,
                textAlign = if (default and 0x200 != 0) null else textAlign,
                lineHeight = if (default and 0x400 != 0) androidx.compose.ui.unit.TextUnit.Unspecified else textUnitOf(lineHeight),
                overflow = if (default and 0x800 != 0) TextOverflow.Clip else textOverflowOf(overflow),
                softWrap = if (default and 0x1000 != 0) true else softWrap,
                maxLines = if (default and 0x2000 != 0) Int.MAX_VALUE else maxLines,
                minLines = if (default and 0x4000 != 0) 1 else minLines,
                onTextLayout = if (default and 0x8000 != 0 || onTextLayout == null) ({}) else onTextLayout as (TextLayoutResult) -> Unit,
                style = if (default and 0x10000 != 0 || style == null) LocalTextStyle.current else style
            )
        }
    }

    /** Text as [b] above, with the color as a Color (the theme's palette) instead of its packed value. */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int
    ) = b(
        text, modifier, color.value.toLong(), fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default
    )

    private fun textOverflowOf(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }
}

/** Icon: a with the default mask (bit 2 modifier, bit 3 tint), b with every argument given. */
object z2_2 {
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) {
        composeCall(composer) {
            // In each overload of a, a null modifier becomes the plain Modifier even with bit 2
            // clear, and changed goes unused.
            val m = if (default and 0x4 != 0 || modifier == null) Modifier else modifier
            if (default and 0x8 != 0) Icon(painter, contentDescription, m) else Icon(painter, contentDescription, m, colorOf(tint))
        }
    }

    @JvmStatic
    fun a(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) {
        composeCall(composer) {
            val m = if (default and 0x4 != 0 || modifier == null) Modifier else modifier
            if (default and 0x8 != 0) Icon(imageVector, contentDescription, m) else Icon(imageVector, contentDescription, m, colorOf(tint))
        }
    }

    /** a with the tint given as a Color (the cart's icons pass the theme's colour itself). */
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, default: Int) {
        composeCall(composer) {
            val m = if (default and 0x4 != 0 || modifier == null) Modifier else modifier
            if (default and 0x8 != 0) Icon(painter, contentDescription, m) else Icon(painter, contentDescription, m, tint)
        }
    }

    @JvmStatic
    fun b(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int) {
        composeCall(composer) { Icon(painter, contentDescription, modifier, colorOf(tint)) }
    }
}

/** IconButton(onClick, modifier, enabled, content) without its interactionSource (dropped by the shrinker); bit 1 modifier, bit 2 enabled. */
object x2_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, content: Any, composer: Composer, changed: Int, default: Int) {
        val block = content as @Composable () -> Unit
        composeCall(composer) {
            // The value onClick returns is dropped, a null modifier becomes the plain Modifier
            // even with bit 1 clear, and changed goes unused.
            IconButton(
                onClick = { onClick.invoke() },
                modifier = if (default and 0x2 != 0 || modifier == null) Modifier else modifier,
                enabled = if (default and 0x4 != 0) true else enabled,
                content = block
            )
        }
    }
}

typealias c1_2 = androidx.compose.material.Colors
