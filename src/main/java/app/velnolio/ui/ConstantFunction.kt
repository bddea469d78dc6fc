package app.velnolio.ui

import kotlin.jvm.internal.Lambda

/**
 * A zero-argument lambda whose result depends only on kind, so the two shared instances below can
 * be reused instead of allocating new ones.
 */
class ConstantFunction(
    arity: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(arity), Function0<Any?> {
    // Kind 0 yields Unit; any other kind yields a new mutable state holding true.
    override fun invoke(): Any? =
        when (kind) {
            0 -> kotlin.Unit
            else -> f2.b_2.x(true)
        }

    companion object {
        @JvmField
        val unitInstance = ConstantFunction(0, 0)

        @JvmField
        val trueInstance = ConstantFunction(0, 1)
    }
}
