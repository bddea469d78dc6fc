/*
 * Fills a semantics receiver with one field of the stored prize, chosen by caseId: the game name
 * as it is, or the prize or draw date after a Spanish label.
 */
package app.ui.compose

import feedmodel.GameFeedModel
import kotlin.jvm.internal.Lambda

class PrizeDetailsLambda(
    val prize: GameFeedModel,
    val caseId: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        when (caseId) {
            0 -> {
                val semantics = p0 as y3.l_2
                y3.w_2.e(semantics, prize.gameName)
                return Unit
            }
            1 -> {
                val semantics = p0 as y3.l_2
                g4.o_2.q(StringBuilder("Premio de: "), prize.prize, semantics)
                return Unit
            }
            else -> {
                val semantics = p0 as y3.l_2
                g4.o_2.q(StringBuilder("Fecha de sorteo: "), prize.dateDescription, semantics)
                return Unit
            }
        }
    }
}
