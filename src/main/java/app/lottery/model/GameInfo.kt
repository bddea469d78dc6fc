/*
 * Holds one game's data: code, link, display text, status, upcoming dates, price and draw limits;
 * prize, maxDraws and couponLimit default to empty.
 */
package app.lottery.model

import nm.CombinationList

open class GameInfo(
    var code: String,
    var url: String,
    var title: String,
    val subtitle: String,
    val description: String,
    val imageUrl: String,
    val status: String,
    val nextDates: CombinationList,
    var active: Boolean,
    val prize: String = "",
    var price: Float,
    val drawCount: Int,
    val label: String,
    val maxDraws: String = "",
    var couponLimit: String = ""
)
