/*
 * Supplies Boolean callbacks that ignore their argument; every kind returns without effect.
 */
package app.consent8

import kotlin.jvm.internal.Lambda

// NoOp lambda: for Function1<Boolean, Unit> slots
class FlagAction(
    arity: Int,
    val kind: Int,
) : Lambda<Unit>(arity), (Boolean) -> Unit {
    override operator fun invoke(value: Boolean) {
        when (kind) {
            0 -> {}
            1 -> {}
            else -> {}
        }
    }

    /**
     * Shared instances for kinds 0, 1 and 2, each with arity 1.
     */
    companion object {
        val NOOP_FIRST = FlagAction(1, 0)
        val NOOP_SECOND = FlagAction(1, 1)
        val NOOP_THIRD = FlagAction(1, 2)
    }
}
