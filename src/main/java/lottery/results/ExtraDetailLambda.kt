/*
 * Draws the winning combination of an ExtraResultItem in the slots that item opens. Variant 0 is
 * the restart body of renderDetails. Variant 1 is the card content passed by renderCard, and
 * variant 2 the actions content passed by renderActions; both show InfoDialog with firstPart and
 * secondPart and no highlight.
 */
package lottery.results

import androidx.compose.runtime.Composer
import f2.ComposerImpl
import f2.updateChangedFlags
import kotlin.jvm.internal.Lambda
import app.lottery.ui3.JalnoViaUtils
import app.lottery.ui3.InfoDialog

class ExtraDetailLambda(
    val variant: Int,
    val product: ExtraResultItem
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Restart lambda of renderDetails; the changed flags it is given are not kept.
    constructor(product: ExtraResultItem, changed: Int) : this(0, product)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                // Recomposition re-enters through the item's renderDetails, which opens a new
                // restart group and registers a fresh ExtraDetailLambda.
                val dirty = updateChangedFlags(9)
                product.renderDetails(composer, dirty)
                return Unit
            }

            1 -> {
                val composer = p1 as Composer
                // Skips the dialog when the masked changed bits are 2 and the composer is
                // skipping, keeping the output from the last pass.
                if ((((p2 as Number).toInt() and 0xb) == 2) && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    JalnoViaUtils.InfoDialog(
                        product.firstPart,
                        product.secondPart, false, false, composer, 0, 12
                    )
                }
                return Unit
            }

            else -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 0xb) == 2) && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    JalnoViaUtils.InfoDialog(
                        product.firstPart,
                        product.secondPart, false, false, composer, 0, 12
                    )
                }
                return Unit
            }
        }
    }
}
