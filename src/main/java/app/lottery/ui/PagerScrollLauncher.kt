/*
 * Handles a tap offset by launching a coroutine that scrolls the pager one page back when the tap
 * lies left of half the lazy state's width, and one page forward otherwise.
 */
package app.lottery.ui

import com.google.accompanist.pager.PagerState
import k3.i0_2
import k3.x_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import x2.a_2
import x2.a
import k3.C

class PagerScrollLauncher(val lazyState: x_2, val scope: CoroutineScope, val pagerState: PagerState) : Function1<a_2, Unit> {
    override fun invoke(offset: a_2) {
        val offset = offset.a
        // width is the high 32 bits of the packed size
        val size = ((lazyState as i0_2).C shr 32).toInt()
        scope.launch {
            scrollPagerTowardOffset(offset, size, pagerState)
        }

    }
}
