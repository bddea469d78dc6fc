/*
 * Each of the four shared instances takes a b_2 and another value and stores the value in A, B, C
 * or D. It also clears E and the field paired with the target (B for A, A for B, D for C, C for
 * D), and records a code from 9 to 12 in O. It returns the same receiver, so calls can be chained.
 */
package app.constraint

import kotlin.jvm.internal.Lambda
import x4.b_2

class AnchorSetter(
    arity: Int,
    val kind: Int
) : Lambda<b_2>(arity), Function2<b_2, Any, b_2> {
    override fun invoke(receiver: b_2, other: Any): b_2 {
        return when (kind) {
            0 -> {
                receiver.B = null
                receiver.E = null
                receiver.O = 9
                receiver.A = other
                receiver
            }
            1 -> {
                receiver.A = null
                receiver.E = null
                receiver.O = 10
                receiver.B = other
                receiver
            }
            2 -> {
                receiver.D = null
                receiver.E = null
                receiver.O = 11
                receiver.C = other
                receiver
            }
            else -> {
                receiver.C = null
                receiver.E = null
                receiver.O = 12
                receiver.D = other
                receiver
            }
        }
    }

    /**
     * The arity of 2 matches Function2, and kind picks the branch; any kind other than 0, 1 or 2
     * falls to the D branch.
     */
    companion object {
        @JvmField
        val LEFT = AnchorSetter(2, 0)
        @JvmField
        val RIGHT = AnchorSetter(2, 1)
        @JvmField
        val TOP = AnchorSetter(2, 2)
        @JvmField
        val BOTTOM = AnchorSetter(2, 3)
    }
}
