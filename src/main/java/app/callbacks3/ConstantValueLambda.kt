/*
 * Supplies seven shared no-argument callbacks whose invoke switches on id: ids 0 and 3 return
 * Unit, and the others return whatever f2.b_2.x gives for a fixed argument.
 */
package app.callbacks3

import app.utils.DateUtils

/**
 * Callback lambdas returning a constant value or a new state holder.
 * () -> someConstant
 */
class ConstantValueLambda(val id: Int) : Function0<Any?> {
    companion object {
        @JvmField val lambda0 = ConstantValueLambda(0)
        @JvmField val lambda1 = ConstantValueLambda(1)
        @JvmField val lambda2 = ConstantValueLambda(2)
        @JvmField val lambda3 = ConstantValueLambda(3)
        @JvmField val lambda4 = ConstantValueLambda(4)
        @JvmField val lambda5 = ConstantValueLambda(5)
        @JvmField val lambda6 = ConstantValueLambda(6)
    }

    override fun invoke(): Any? {
        return when (id) {
            0 -> Unit
            1 -> f2.b_2.x(false)
            2 -> {
                val formats = DateUtils.formats
                f2.b_2.x("")
            }
            3 -> Unit
            4 -> f2.b_2.x(false)
            // Id 6 falls to the else branch like any id outside 0 to 5, and it passes false, as
            // ids 1 and 4 do.
            5 -> f2.b_2.x(RegisterStep.ONE)
            else -> f2.b_2.x(false)
        }
    }
}
