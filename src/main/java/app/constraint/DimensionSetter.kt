/*
 * Each of the four shared instances takes a b_2, a value and a layout direction. The first two
 * kinds call c_2.a with the receiver and direction, and the other two call c_2.b. Each then
 * records a code from 1 to 4 in O, stores the value in s, t_3, u or v, and returns the receiver
 * for chaining.
 */
package app.constraint

import kotlin.jvm.internal.Lambda
import o4.m_2
import x4.b_2

class DimensionSetter(
    arity: Int,
    val kind: Int
) : Lambda<b_2>(arity), Function3<b_2, Any, m_2, b_2> {
    override fun invoke(receiver: b_2, other: Any, layoutDirection: m_2): b_2 {
        return when (kind) {
            0 -> {
                c_2.a(receiver, layoutDirection)
                receiver.O = 1
                receiver.s = other
                receiver
            }
            1 -> {
                c_2.a(receiver, layoutDirection)
                receiver.O = 2
                receiver.t_3 = other
                receiver
            }
            2 -> {
                c_2.b(receiver, layoutDirection)
                receiver.O = 3
                receiver.u = other
                receiver
            }
            else -> {
                c_2.b(receiver, layoutDirection)
                receiver.O = 4
                receiver.v = other
                receiver
            }
        }
    }

    /**
     * The arity of 3 matches Function3; any kind other than 0, 1 or 2 falls to the v branch.
     */
    companion object {
        @JvmField
        val WIDTH = DimensionSetter(3, 0)
        @JvmField
        val HORIZONTAL_ALT = DimensionSetter(3, 1)
        @JvmField
        val HEIGHT = DimensionSetter(3, 2)
        @JvmField
        val VERTICAL_ALT = DimensionSetter(3, 3)
    }
}
