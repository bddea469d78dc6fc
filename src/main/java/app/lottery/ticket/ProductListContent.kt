/*
 * Stores the arguments of one CalvoroTicket call and replays them each time it is invoked with a
 * composer, so the ticket can be drawn again with the same products, mode, price, bets, draw
 * count, header and expanded flags.
 */
package app.lottery.ticket

import eurojackpotticket.CalvoroTicket
import kotlin.jvm.internal.Lambda
import products.BetType

class ProductListContent(
    val products: MutableList<*>,
    val mode: BetType,
    val price: Float,
    val bets: MutableList<*>,
    val drawCount: Int,
    val showHeader: Boolean,
    val expanded: Boolean,
    val flags: Int,
    val extraFlags: Int
) : Lambda<Any>(2), Function2<f2.o_2, Int, Any> {
    /**
     * The incoming param is ignored; flags or 1 is passed on to CalvoroTicket as its change
     * flags.
     */
    override operator fun invoke(composer: f2.o_2, param: Int): Any {
        // Or-ing 1 sets only the lowest bit: flags = 4 reaches E as 5, while flags = 5 is passed
        // on unchanged.
        val changed = f2.b_2.E(flags or 1)
        CalvoroTicket(
            products, 
            mode, 
            price, 
            bets, 
            drawCount, 
            showHeader, 
            expanded, 
            composer, 
            changed, 
            extraFlags
        )
        return Unit
    }
}
