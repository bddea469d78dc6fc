/*
 * Applies one fixed action, chosen by kind, to a y3.l_2 scope. Kind 1 calls y3.w_2.c. Kinds 7, 8
 * and 9 call y3.w_2.i with 2, 3 and 4. Every other kind does nothing, including any kind outside 0
 * to 12. The companion holds one shared instance for each kind from 0 to 12, all with arity 1.
 */
package app.game

import kotlin.jvm.internal.Lambda

class SemanticsAction(arity: Int, val kind: Int) : Lambda<Unit>(arity),
    (y3.l_2) -> Unit {
    override fun invoke(p1: y3.l_2) {
        return when (kind) {
            0 -> {
            }

            1 -> {
                y3.w_2.c(p1)
            }

            2 -> {
            }

            3 -> {
            }

            4 -> {
            }

            5 -> {
            }

            6 -> {
            }

            7 -> {
                y3.w_2.i(p1, 2.0f)
            }

            8 -> {
                y3.w_2.i(p1, 3.0f)
            }

            9 -> {
                y3.w_2.i(p1, 4.0f)
            }

            10 -> {}
            11 -> {}
            else -> {}
        }
    }

    companion object {
        /**
         * Each preset is named after its kind's behaviour. Kind 12 has no branch of its own and
         * falls into else.
         */
        @JvmField
        val NO_OP_0 = SemanticsAction(1, 0)

        @JvmField
        val MARK_SELECTED = SemanticsAction(1, 1)
        @JvmField
        val NO_OP_2 = SemanticsAction(1, 2)
        @JvmField
        val NO_OP_3 = SemanticsAction(1, 3)
        @JvmField
        val NO_OP_4 = SemanticsAction(1, 4)
        @JvmField
        val NO_OP_5 = SemanticsAction(1, 5)
        @JvmField
        val NO_OP_6 = SemanticsAction(1, 6)

        /**
         * Kinds 7 to 9 differ only in the float passed to y3.w_2.i.
         */
        @JvmField
        val SCALE_2 = SemanticsAction(1, 7)
        @JvmField
        val SCALE_3 = SemanticsAction(1, 8)
        @JvmField
        val SCALE_4 = SemanticsAction(1, 9)
        @JvmField
        val NO_OP_10=SemanticsAction(1, 10)
        @JvmField
        val NO_OP_11=SemanticsAction(1, 11)
        @JvmField
        val NO_OP_12=SemanticsAction(1, 12)
    }
}
