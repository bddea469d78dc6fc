package app.lottery.ui

import androidx.compose.foundation.lazy.LazyItemScope
import f2.o_2
import i1.v_2
import i1.p
import n2.b_2

/**
 * Emits count items, each drawn by LazyItemContent; test only picks which fixed key is passed to
 * b_2.
 */
class LazyRowContent(val colorA: Long, val count: Int, val selectedIndex: Int, val colorB: Long, val test: Int) : Function1<v_2, Unit> {
    override fun invoke(lazyRowScope: v_2) {
        val indexedScope: Function4<LazyItemScope, Int, o_2, Int, Unit> = LazyItemContent(colorA, selectedIndex, count, colorB)
        // The final 6 and the b_2 flag are passed through unchanged.
        // LazyListScope.items(count) with key and content type left to their defaults (the mask 6 of the static form
        // v_2.b, which a type alias can't hold): i1's extension form p.
        lazyRowScope.p(count, null, { null }, b_2(if(test == 0) -1834529331 else {196364644}, indexedScope, true))
    }

}
