/*
 * Adapts a bound function reference into a no-argument callback whose invoke picks its action by
 * switchIndex: index 0 calls navigateUp on the receiver as a NavController, and any other index
 * casts the receiver to PassiveViewModel and calls clearBookingCode(true).
 */
package app.navigation3

import androidx.navigation.NavController
import es.valrelor.juegosonce.mobile.features.passive.ui.PassiveViewModel
import kotlin.jvm.internal.AdaptedFunctionReference

class DeepLinkHandler(
    arity: Int,
    receiver: Any,
    kclass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val switchIndex: Int,
) : AdaptedFunctionReference(arity, receiver, kclass, name, signature, flags), Function0<Any?> {
    override fun invoke() {
        when (switchIndex) {
            0 -> {
                (receiver as NavController).navigateUp()
            }
            else -> {
                (receiver as PassiveViewModel).clearBookingCode(true)
            }
        }
    }
}
