/*
 * Passes its items to the base class; the tracker sends this as select_item.
 */
package analytics

import ho.BaseApiService

data class LotteryListClick(
    val lotteryItems: List<ProductPosition>,
    val index: Int
) : BaseApiService(lotteryItems)
