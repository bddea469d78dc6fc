package app.passive.ui

import es.valrelor.juegosonce.mobile.features.passive.ui.PassiveViewModel
/* Left out of the build (imports of the Compose internals below):
import h2.e_2
import x3.i_2
*/

/**
 * kind 0 forwards a number as total draws with true as the second flag; any other kind casts the
 * receiver to e_2.
 */
class PassiveViewModelFunctionRef(
    private val receiver: Any,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            // The value must be a Number, and fractional values are truncated by toInt.
            0 -> (receiver as PassiveViewModel).updateTotalDraws((p1 as Number).toInt(), true)
            /* Left out of the build (Compose runtime internals: MutableVector.add):
            else -> (receiver as e_2).b(p1 as i_2)
            */
        }
    }
}
