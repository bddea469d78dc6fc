/*
 * A function object whose invoke does nothing; the shared instance is built with arity 0.
 */
package app.calvoro.ui

import kotlin.jvm.internal.Lambda

class EmptyLambda(arity: Int) : Lambda<Unit>(arity), () -> Unit {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val instance = EmptyLambda(0)
    }
}
