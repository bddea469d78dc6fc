/*
 * No-argument callbacks told apart by arity. Only arity 5, STEP_5, does any work, returning a
 * state holder. Every other arity returns Unit with no side effect.
 */
package app.web

import androidx.compose.runtime.mutableStateOf

internal class ThunkCallback(private val arity: Int) : () -> Any {
    override fun invoke(): Any = when (arity) {
        // Supplies a state holder that starts out as true
        5 -> {
            // Each call creates a new holder, so a caller that needs one shared instance must keep
            // the result.
            mutableStateOf(true)
        }
        else -> {
            Unit
        }
    }
    /**
     * Fourteen shared instances cover arities 0 to 13.
     */
    companion object {
        @JvmField
        val RESULT_UNIT = ThunkCallback(0)

        @JvmField
        val STEP_1 = ThunkCallback(1)

        @JvmField
        val STEP_2 = ThunkCallback(2)

        @JvmField
        val STEP_3 = ThunkCallback(3)

        @JvmField
        val STEP_4 = ThunkCallback(4)

        @JvmField
        val STEP_5 = ThunkCallback(5)

        @JvmField
        val STEP_6 = ThunkCallback(6)

        @JvmField
        val STEP_7 = ThunkCallback(7)

        @JvmField
        val STEP_8 = ThunkCallback(8)

        @JvmField
        val STEP_9 = ThunkCallback(9)

        @JvmField
        val STEP_10 = ThunkCallback(10)

        @JvmField
        val STEP_11 = ThunkCallback(11)

        @JvmField
        val STEP_12 = ThunkCallback(12)

        @JvmField
        val STEP_13 = ThunkCallback(13)
    }
}
