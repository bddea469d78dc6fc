package app.combination

import f2.e
import f2.i

/**
 * kind 0 sets a -1 value and the text from state; 1 and 2 only set the text; any other kind
 * applies state as a float.
 */
class CombinationSemanticsLambda(
    private val state: f2.y2_2<*>,
    private val kind: Int,
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                val receiver = p1 as y3.l_2
                y3.w_2.i(receiver, -1.0f)
                y3.w_2.e(receiver, state.value as String)
                return Unit
            }

            1 -> {
                y3.w_2.e(p1 as y3.l_2, state.value as String)
                return Unit
            }

            2 -> {
                y3.w_2.e(p1 as y3.l_2, state.value as String)
                return Unit
            }
        }
        /* Left out of the build (a float setter of Compose graphics under the shrinker's name y2.i0_2.a: no call site in the tree shows which class and property it is; nothing in the tree constructs this class):
        (p1 as y2.i0_2).a((state.value as Number).toFloat())
*/
        return Unit
    }
}
