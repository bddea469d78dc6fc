// Facade for androidx.compose.ui.draw.clip and padding(horizontal) under the renamer's name ModifierExtensions.
package app.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object ModifierExtensions {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = pi.b_2.z(modifier, shape)

    @JvmStatic
    fun horizontalPadding(modifier: Modifier, horizontal: Float): Modifier =
        androidx.compose.foundation.layout.a_2.m(modifier, horizontal, 0f, 2)
}
