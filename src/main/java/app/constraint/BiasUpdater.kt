/*
 * A deferred step run against a t_2 state for one ConstrainScope. With kind 0 it sets the
 * reference's d to a centred bias, taking the Rtl branch when the state's direction is
 * right-to-left; any other kind only looks the reference up.
 */
package app.constraint

import kotlin.jvm.internal.Lambda
import o4.m_2

class BiasUpdater(
    val constraints: ConstrainScope,
    val kind: Int
) : Lambda<Unit>(1), Function1<t_2, Unit> {
    override fun invoke(state: t_2) {
        when (kind) {
            0 -> {
                val layoutDirection = state.g
                // The centred bias is mirrored for right-to-left layouts
                val bias = if (layoutDirection == m_2.Rtl) {
                    1f - 0.5f
                } else {
                    0.5f
                }
                state.a(constraints.referenceId).d = bias
            }
            else -> {
                state.a(constraints.referenceId)
            }
        }
    }
}
