/*
 * Renders one cell of a number grid by looking up the NumberCombination at the requested index in
 * tag and choosing a content colour by its type. It then draws the cell through
 * UiComponents.showNumber with a weight of 1. GridContentLambda creates it with ids 0 to 2 and
 * wraps it for GridScope.items, so tag must hold a NumberCombination at every index below the item
 * count.
 */
package app.actions

import androidx.compose.foundation.layout.LayoutWeightElement
import app.combination.NumberCombination
import app.combination.NumberType
import app.dispatch3.GridItemScope
import app.home.ui.UiComponents
import ui.theme.AppColors
import checks.Preconditions
import kotlin.jvm.internal.Lambda
import runtime.ComposerImpl
import androidx.compose.runtime.Composer

class GridItemsLambda(
    @JvmField val id: Int,
    @JvmField val tag: ArrayList<*>,
) : Lambda<Unit>(4), Function4<GridItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: GridItemScope, index: Int, composer: Composer, changed: Int) {
        // Skip the item when its index is unchanged and the composer can skip
        val dirty = if ((changed and 0x70) == 0) {
            // The index is compared only when changed leaves the 0x70 bits empty; 32 marks it
            // changed and 16 marks it unchanged.
            changed or (if ((composer as ComposerImpl).changed(index)) 32 else 16)
        } else {
            changed
        }
        // Example: changed 128 with an unchanged index gives dirty 144, which survives the mask,
        // so the item is skipped. Changed 0 gives 16, which never matches, so the item always
        // recomposes.
        if ((dirty and 0x2d1) == 144 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val number = (this.tag[index] as NumberCombination).number
            val containerColor = AppColors.container
            // Only NumberType.NUMBER gets numberContent; any other type uses otherContent.
            val contentColor = when ((this.tag[index] as NumberCombination).type) {
                NumberType.NUMBER -> AppColors.numberContent
                else -> AppColors.otherContent
            }
            val weightValue = 1.0f
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            val weight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weightValue, true)
            when (this.id) {
                0 -> UiComponents.showNumber(weight, number, containerColor, contentColor, composer, 384)
                1 -> UiComponents.showNumber(weight, number, containerColor, contentColor, composer, 384)
                else -> UiComponents.showNumber(weight, number, containerColor, contentColor, composer, 384)
            }
        }
    }
}
