package app.lottery.ui

import com.google.accompanist.pager.PagerState

/**
 * Moves at most one page toward the tapped side; a tap on the left half goes back.
 */
suspend fun scrollPagerTowardOffset(offset: Long, pageWidth: Int, pagerState: PagerState) {
    // the x coordinate is stored in the high 32 bits of the packed offset
    val x = Float.fromBits((offset shr 32).toInt())

    // With pageWidth 400, x 150 goes back and x 250 goes forward; nothing happens at either end.
    if (x < (pageWidth / 2)) {
        if (pagerState.currentPage > 0) pagerState.animateScrollToPage(
                pagerState.currentPage - 1)
    } else if (pagerState.currentPage < pagerState.pageCount - 1) {
        pagerState.animateScrollToPage(pagerState.currentPage + 1)
    }

}
