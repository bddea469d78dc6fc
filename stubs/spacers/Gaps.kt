// Facade for foundation-layout's Spacer of a height under the renamer's name spacers.Gaps.
package spacers

import androidx.compose.runtime.Composer

object Gaps {
    /** Spacer(Modifier.height(height.dp)). */
    @JvmStatic
    fun space(height: Float, composer: Composer, changed: Int) = layout.Spacers.verticalSpacer(height, composer, changed)
}
