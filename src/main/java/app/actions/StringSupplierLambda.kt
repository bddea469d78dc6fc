/*
 * Zero-argument supplier that, for every id, calls ComposeUtils.localNotProvided with the stored
 * value and returns whatever that call returns, so the id does not change the result.
 */
package app.actions

import kotlin.jvm.internal.Lambda
import runtime.ComposeUtils

class StringSupplierLambda(
    @JvmField val value: String,
    @JvmField val id: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = when (this.id) {
        0 -> ComposeUtils.localNotProvided(this.value)
        1 -> ComposeUtils.localNotProvided(this.value)
        2 -> ComposeUtils.localNotProvided(this.value)
        3 -> ComposeUtils.localNotProvided(this.value)
        else -> ComposeUtils.localNotProvided(this.value)
    }
}
