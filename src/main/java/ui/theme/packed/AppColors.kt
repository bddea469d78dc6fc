/*
 * Converts a few palette colours to their packed Long form once, when the object initializes, and
 * exposes them as static fields for Java. The import alias keeps the two AppColors objects apart.
 */
package ui.theme.packed

import ui.theme.AppColors as Palette

/**
 * Packed colour values (the long form of a Compose colour) of the palette entries that the Java
 * theme files (Theme, FontStyles) read as static fields.
 */
object AppColors {
    @JvmField val primary: Long = Palette.primary.value.toLong()
    @JvmField val bodyText: Long = Palette.bodyText.value.toLong()
    @JvmField val headlineText: Long = Palette.headlineText.value.toLong()
    @JvmField val captionText: Long = Palette.captionText.value.toLong()
    @JvmField val error: Long = Palette.error.value.toLong()
}
