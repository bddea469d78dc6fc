/*
 * Draws parts of a result screen for a SueldazoResult, using one of three bodies chosen by
 * variant. Variant 0 re-runs the owner's renderDetails as its restart body. Variant 1 and any
 * other variant show InfoDialog with the owner's product name and code, and only variant 1 adds a
 * 10-unit spacer below it.
 */
package lottery.results

import androidx.compose.runtime.Composer
import f2.ComposerImpl
import f2.updateChangedFlags
import kotlin.jvm.internal.Lambda
import app.ui.composables.VerticalSpacer
import app.lottery.ui3.JalnoViaUtils
import app.lottery.ui3.InfoDialog

class ExtraBannerLambda(
    val variant: Int,
    val owner: SueldazoResult
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Restart lambda of renderDetails; the changed flags it is given are not kept.
    constructor(owner: SueldazoResult, changed: Int) : this(0, owner)

    /**
     * p1 is the Composer and p2 the changed flags as a number; every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                val dirty = updateChangedFlags(9)
                owner.renderDetails(composer, dirty)
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                // When the changed bits masked with 0xb equal 2 and the composer is skipping, the
                // earlier output is kept. For p2 = 2 the test passes and the body is skipped; for
                // p2 = 3 the mask gives 3 and the dialog is drawn again.
                if ((((p2 as Number).toInt() and 0xb) == 2) && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    JalnoViaUtils.InfoDialog(
                        owner.productName,
                        owner.productCode,
                        isExtraResult = false,
                        startGap = false, composer, 0, 12
                    )
                    VerticalSpacer(10, composer, 6)
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 0xb) == 2) && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    JalnoViaUtils.InfoDialog(
                        owner.productName,
                        owner.productCode,
                        isExtraResult = false,
                        startGap = false, composer, 0, 12
                    )
                }
                return Unit
            }
        }
    }
}
