/*
 * A function object that does nothing, with a shared zero-arity instance.
 */
package app.recharge.ui

import kotlin.jvm.internal.Lambda

class UnitLambda(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {
    override fun invoke() { }

    companion object {
        @JvmField
        val INSTANCE = UnitLambda(0)
    }
}
