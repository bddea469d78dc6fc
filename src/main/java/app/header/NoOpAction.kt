/*
 * Supplies do-nothing actions: every index returns at once, and the two shared instances differ
 * only in their index.
 */
package app.header

import kotlin.jvm.internal.Lambda

/**
 * Acciones sin efecto.
 */
class NoOpAction(arity: Int, val index: Int) : Lambda<Unit>(arity), Function0<Unit> {

    override fun invoke() {
        when (index) {
            0 -> return
            else -> return
        }
    }

    companion object {

        @JvmField
        val Empty = NoOpAction(0, 0)

        @JvmField
        val EmptyScaffoldAction = NoOpAction(0, 1)
    }
}
