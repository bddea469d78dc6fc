/*
 * Exposes the theme's sheet shape under two names, one of them a Java static field.
 */
package theme

import androidx.compose.ui.graphics.Shape
import ui.theme.DefaultShapes

/** The shapes of the screens under the names their callers use: sheets round their top corners (20). */
object AppShapes {
    val bottomSheet: Shape = DefaultShapes.shadowStyle

    @JvmField val BottomSheet: Shape = bottomSheet
}
