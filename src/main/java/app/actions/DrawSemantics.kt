/*
 * Sets a Spanish content description for a draw series, naming the count, the date span and the
 * price; kind 0 ends with the bare price, any other kind adds " euros".
 */
package app.actions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.betting.Series
import app.dates.formatDate
import app.prices.formatPrice

class DrawSemantics(private val drawCount: Int, private val draw: Series, private val kind: Int) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        when (kind) {
            0 -> {
                // A count of 3 gives "3 sorteos. Del " plus firstDate, " al " and the formatted
                // last date; 1, 0 or negatives give "Un sorteo. Para el " plus firstDate. last()
                // throws if dates is empty.
                val description = if (drawCount > 1) {
                    drawCount.toString() + " sorteos. Del " + draw.firstDate + " al " + formatDate(
                        draw.dates.last()
                    ) + ". "
                } else {
                    "Un sorteo. Para el " + draw.firstDate + ". "
                }
                semantics.contentDescription = description + " Precio ${formatPrice(draw.score)}"
            }

            else -> {
                semantics.contentDescription =
                    if (drawCount > 1) {
                        drawCount.toString() + " sorteos. Del " + draw.firstDate + " al " + formatDate(
                            draw.dates.last()
                        ) + ". "
                    } else {
                        "Un sorteo. Para el " + draw.firstDate + ". "
                    } + " Precio ${formatPrice(draw.score)} euros"
            }
        }
    }
}
