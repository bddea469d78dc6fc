/*
 * Holds an overscroll glow color and a draw padding as a value object, with equality, hashing and
 * text form all built from those two fields. Equality compares the colors through
 * ThemeColors.colorEquals and the paddings with !=.
 */
package app.dispatch

import androidx.compose.foundation.layout.a_2
import graphics.AlignmentHolder
import graphics.ThemeColors
import app.callbacks.StringBuilderExtensions

class OverscrollSettings {
    // Glow effect color when reaching boundaries
    val glowColor: Long = AlignmentHolder.colorOf(4284900966L)

    // Padding to apply around overscroll effects
    val drawPadding = a_2.a(0.0f, 3)

    override fun equals(other: Any?): Boolean {
        return if (this !== other) {
            val otherClass = other?.javaClass

            // The runtime classes must match exactly, so a subclass instance or a null never
            // equals this one.
            if (OverscrollSettings::class.java != otherClass) {
                false
            } else {
                val config = other as OverscrollSettings
                val settingsEqual = ThemeColors.colorEquals(glowColor, config.glowColor)

                if (!settingsEqual || drawPadding != config.drawPadding) {
                    false
                } else {
                    true
                }
            }
        } else {
            true
        }
    }

    override fun hashCode(): Int {
        val colorHash = ThemeColors.defaultValue
        val colorCode = glowColor.hashCode()
        val paddingCode = drawPadding.hashCode()

        // The color hash is weighted by 31 before the padding hash is added, so colorCode 2 and
        // paddingCode 5 give 67.
        return colorCode * 31 + paddingCode
    }

    override fun toString(): String {
        val builder = StringBuilder("OverscrollConfiguration(glowColor=")

        StringBuilderExtensions.appendColor(glowColor, ", drawPadding=", builder)
        builder.append(drawPadding)
        builder.append(')')

        return builder.toString()
    }
}
