package app.constraint

import kotlin.jvm.internal.Lambda
import app.context.a_2
import x4.c_2

class ConstraintBinder(
    val constraints: ConstrainScope,
    val source: a_2,
    val kind: Int
) : Lambda<Unit>(1), Function1<t_2, Unit> {
    /**
     * Kind 0 stores into J and any other kind into I. source.b must be a Function1, or the cast
     * throws ClassCastException.
     */
    override fun invoke(state: t_2) {
        when (kind) {
            0 -> {
                state.a(constraints.referenceId).J = (source.b as Function1<t_2, c_2>).invoke(state)
            }
            else -> {
                state.a(constraints.referenceId).I = (source.b as Function1<t_2, c_2>).invoke(state)
            }
        }
    }
}
