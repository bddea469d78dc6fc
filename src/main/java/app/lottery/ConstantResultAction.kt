/*
 * Offers two shared no-argument functions: variant 0 returns ComposeUtils.asResult(false), and any
 * other variant returns Unit.
 */
package app.lottery

import kotlin.jvm.internal.Lambda
import runtime.ComposeUtils

class ConstantResultAction(arity: Int, val variant: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? =
        if (variant == 0) {
            ComposeUtils.asResult(false)
        } else {
            Unit
        }

    companion object {
        @JvmField val ReturnFalse = ConstantResultAction(0, 0)
        @JvmField val ReturnUnit = ConstantResultAction(0, 1)
    }
}
