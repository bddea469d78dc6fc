/*
 * Draws the stored tint value through RegisterStepOneContent.drawTint each time the composer
 * invokes it.
 */
package app.callbacks3

import androidx.compose.runtime.Composer
import f2.updateChangedFlags

class TintLambda(
    val tint: Long,
    changed: Int
) : (Composer, Int) -> Unit {
    override operator fun invoke(p1: Composer, p2: Int) {
        RegisterStepOneContent.drawTint(
            tint,
            p1,
            updateChangedFlags(1)
        )
    }
}
