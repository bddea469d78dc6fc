package app.lottery2

import app.collections.CombinationList

/**
 * Lottery section data: the banners and the products.
 */
data class LotteryFeed(
    val banners: CombinationList,
    val products: CombinationList
)
