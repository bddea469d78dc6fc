/*
 * Applies one operation, chosen by kind, to an untyped argument, using the captured float value:
 * constraint linking, a setter on i0_2, a price label written through w_2.e, or a comparison. The
 * cast in each branch must match what the caller passes, or a ClassCastException is thrown.
 */
package app.ui.compose

import app.format.NumberFormats
import app.coroutines3.AnchorLinkHelperV2
import app.link.AnchorLinker
import app.constraint.f_2
import y2.i0_2
import app.layout2.l_2
import app.layout2.w_2

internal class ModifierLambda(private val value: Float, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val cs = p1 as f_2
                val cref1 = cs.g
                val cref2 = cs.c
                AnchorLinkHelperV2.linkTo(cref1, cref2.e, value, 4)
                AnchorLinker.linkTo(cs.d, cref2.b, 0f, 6)
                return Unit
            }
            1 -> {
                (p1 as i0_2).g(value)
                return Unit
            }
            2 -> {
                w_2.e((p1 as l_2), "Precio total: ".plus(NumberFormats.formatPrice(value)))
                return Unit
            }
            3 -> {
                val semantic = p1 as l_2
                w_2.e(semantic, "Precio total: ".plus(NumberFormats.formatPrice(value)))
                w_2.i(semantic, 5.0f)
                return Unit
            }
            else ->{
                // Every other kind returns whether p1 is below value, so p1 = 3 with value 5f
                // gives true.
                return ((p1 as Number).toFloat() < value)
            }
        }
    }

}
