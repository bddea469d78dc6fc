/*
 * Renders one item of a lazy row, filled with colorA when the index equals selectedIndex and with
 * colorB otherwise, then adds a separator after it unless it is the last item; both branches build
 * the same modifier chain and differ only in color.
 */
package app.lottery.ui

import androidx.compose.foundation.lazy.LazyItemScope
import f2.o_2
import r2.q_2
import y2.h0_2
import f2.d

class LazyItemContent(val colorA: Long, val selectedIndex: Int, val count: Int, val colorB: Long) : Function4<LazyItemScope, Int, o_2, Int, Unit> {
    override fun invoke(lazyItemScope: LazyItemScope, index: Int, composer: o_2, changed: Int) {
        val backgroundShape = h0_2.a
        val modifier = q_2.a

        if (index == selectedIndex) {
            g1.p_2.a(androidx.compose.foundation.a_2.a(pi.b_2.z(androidx.compose.foundation.layout.d_2.m(modifier, 10f), o1.f_2.a), colorA, backgroundShape), composer, 0)
        } else {
            g1.p_2.a(androidx.compose.foundation.a_2.a(pi.b_2.z(androidx.compose.foundation.layout.d_2.m(modifier, 10f), o1.f_2.a), colorB, backgroundShape), composer, 0)
        }

        // separador
        if (index != count - 1) {
            // Reached only when the index isn't the last one, so with count 3 indices 0 and 1 get
            // a separator and index 2 does not.
            g1.e_2.d(composer, androidx.compose.foundation.layout.a_2.m(modifier, 7f, 0.0f, 2))
        }

    }

}
