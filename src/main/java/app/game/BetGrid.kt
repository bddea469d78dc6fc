/*
 * CheckableList opens a composer group and calls g1.e_2.c, with RechargeSuccessLambda holding
 * play1, checkedList, isDecember and updateSelectedNumbers as its content. It then stores a
 * DelegatingComposableLambda with the same values plus number on the scope returned by t().
 */
package app.game

import app.recharge.ui.RechargeSuccessLambda
import app.ui.compose.DelegatingComposableLambda
import f2.c
import f2.c0
import f2.d
import f2.e
import f2.t

object BetGrid {

    @JvmField
    val ITEM_SIZE: Float = 38f

    @JvmStatic
    fun CheckableList(play1: List<*>, isDecember:Boolean,  checkedList: nm.b_2<*>,updateSelectedNumbers:(Any?) -> Unit, composer: f2.o_2, number:Int) {
        val composerImpl = composer as f2.u_2
        composerImpl.c0(-455149848)
        // SemanticsAction.NO_OP_0 has kind 0, whose invoke body is empty.
        g1.e_2.c(
            androidx.compose.foundation.layout.d_2.e(
                y3.n_2.b(
                    r2.q_2.a,
                    false,
                    SemanticsAction.NO_OP_0
                ), 1.0f
            ),
            g1.k_2.h,
            null,
            null,
            7,
            0,
            n2.c_2.b(
                composerImpl,
                -873164595,
                RechargeSuccessLambda(play1, checkedList, isDecember, updateSelectedNumbers)
            ),
            composerImpl,
            1597488,
            44
        )
        // Register the restart lambda so the group can recompose on its own
        val scope = composerImpl.t()
        // t() may return null, and then nothing is stored. DelegatingComposableLambda takes
        // isDecember before checkedList, the reverse of RechargeSuccessLambda, so keep both orders
        // when adding parameters.
        if (scope != null) {
            scope.d = DelegatingComposableLambda(
                play1,
                isDecember,
                checkedList,
                updateSelectedNumbers,
                number
            )
        }
    }
}
