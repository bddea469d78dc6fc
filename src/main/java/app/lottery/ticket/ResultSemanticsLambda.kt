/*
 * Turns purchase data into Spanish spoken descriptions and attaches them to a receiver through
 * y3.w_2.e, or prepares a TextView as an accessibility heading. Each description mode builds one
 * string from fixed phrases, the formatted price and dates passed through toSpokenDate. Mode 2
 * builds no string; it sets the view's text, size, colour and content description and stores the
 * view in the y holder.
 */
package app.lottery.ticket

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import combinations.describeCombination
import dates.toSpokenDate
import es.valrelor.juegosonce.mobile.R
import app.combination.Combination
import extensions.formatPrice
import kotlin.jvm.internal.Lambda
import lottery.LotteryTicketInfo
import products.BetType
import semantics.CombinationLabelLambda
import series.joinSeries
import series.toSeriesList

/**
 * The mode chooses among three jobs: Calvoro semantics, lottery semantics, or setting up a
 * heading TextView. The fields are reused differently in each mode.
 */
class ResultSemanticsLambda : Lambda<Any>, Function1<Any?, Any> {
    /**
     * Set to 0, 1 or 2 by the constructors; invoke sends 2 and any other value beyond 1 to the
     * TextView branch.
     */
    val mode: Int
    /**
     * Holds the combinations in mode 0, the draw dates in mode 1 and, in mode 2, the y holder that
     * receives the view.
     */
    val source: Any?
    val value: Any?
    val drawCount: Int
    /**
     * Holds the draw dates in mode 0, the LotteryTicketInfo in mode 1 and the heading text in mode
     * 2.
     */
    val dates: Any?
    val price: Float

    constructor(price: Float, drawCount: Int, betType: BetType, combinations: List<*>, drawDates: List<*>) : super(1) {
        mode = 0
        source = combinations
        value = betType
        this.drawCount = drawCount
        dates = drawDates
        this.price = price
    }

    constructor(drawCount: Int, ticket: LotteryTicketInfo, drawDates: List<*>, controlCode: String, price: Float) : super(1) {
        mode = 1
        this.drawCount = drawCount
        dates = ticket
        source = drawDates
        value = controlCode
        this.price = price
    }

    constructor(tag: kotlin.jvm.internal.y, text: String, textSize: Float, textColor: Int, description: String) : super(1) {
        mode = 2
        source = tag
        dates = text
        price = textSize
        drawCount = textColor
        value = description
    }

    override operator fun invoke(target: Any?): Any {
        when (mode) {
            0 -> {
                // Spoken description of a Calvoro purchase.
                val receiver = target as y3.l_2
                val drawDates = dates as List<*>
                val combinations = source as List<*>
                // One combination gives "Calvoro. Una combinación."; three give "Calvoro. 3
                // combinaciones."
                val summary = if (combinations.size == 1) "Calvoro. Una combinaci\u00f3n."
                    else "Calvoro. " + combinations.size + " combinaciones."
                val counter = kotlin.jvm.internal.w_2()
                // For BetType.SIMPLE every combination is labelled through CombinationLabelLambda
                // with a shared counter. Other bet types describe only combinations[0], which
                // needs a non-empty list. A drawCount of 1, 0 or below uses the single-draw "Un
                // sorteo. Para el" wording.
                y3.w_2.e(
                    receiver,
                    summary + " " + (if ((value as BetType) == BetType.SIMPLE)
                        hj.p_2.B0(combinations, null, null, null, CombinationLabelLambda(combinations, counter, 1), 31)
                    else
                        describeCombination(
                            Combination(
                                (combinations[0] as Combination).mainNumbers,
                                (combinations[0] as Combination).extraNumbers
                            ),
                            null
                        )) + ". "
                        + (if (drawCount > 1)
                            drawCount.toString() + " sorteos. Fecha del primer sorteo: "
                                + toSpokenDate(hj.p_2.u0(drawDates) as String)
                                + " Fecha \u00faltimo sorteo: " + toSpokenDate(hj.p_2.D0(drawDates) as String) + ". "
                        else
                            "Un sorteo. Para el " + toSpokenDate(hj.p_2.u0(drawDates) as String) + ".") + ". Precio "
                        + formatPrice(price)
                )
                return Unit
            }
            1 -> {
                // Spoken description of a lottery ticket purchase.
                val receiver = target as y3.l_2
                val drawDates = source as List<*>
                val ticket = dates as LotteryTicketInfo
                // drawCount 1 gives "Un cupón" and drawCount 3 gives "3 cupones"; the same count
                // also decides the draw wording below.
                val countText: Any = if (drawCount == 1) "Un " else "$drawCount "
                val heading = StringBuilder().append(ticket.name).append(", ").append(countText)
                    .append(if (drawCount == 1) "cup\u00f3n" else "cupones").toString()
                val numberText = "N\u00famero " + hj.p_2.B0(ticket.number, "", null, null, PurchaseLambdas.digitTransform, 30)
                val seriesList = joinSeries(toSeriesList(ticket.series))
                // The label switches between " Series: " and "Serie: " according to km.n_2.b0
                // applied to the joined series with ",".
                val seriesText = (if (km.n_2.b0(seriesList, ",", false)) " Series: " else "Serie: ") + seriesList
                val drawsText = if (drawCount > 1)
                    drawCount.toString() + " sorteos. Fecha del primer sorteo: " +
                        toSpokenDate(hj.p_2.u0(drawDates) as String) +
                        " Fecha \u00faltimo sorteo " + toSpokenDate(hj.p_2.D0(drawDates) as String) + ". "
                else
                    "Un sorteo. Para el " + toSpokenDate(hj.p_2.u0(drawDates) as String) + "."
                // The control code is placed last, after the price.
                val controlText = "C\u00f3digo de control " + (value as String)
                y3.w_2.e(
                    receiver,
                    heading + " " + numberText + ". " + seriesText + ". " + drawsText + ". Precio "
                        + formatPrice(price) + " " + controlText
                )
                return Unit
            }
            else -> {
                val textView = target as TextView
                val tag = source as kotlin.jvm.internal.y
                val value2 = dates as String
                val value = value as String
                
                // Focus is requested before styling. The typeface keeps the current family but is
                // reset to Typeface.NORMAL.
                textView.setFocusable(true)
                textView.requestFocus()
                textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.NORMAL))
                textView.setText(value2)
                // In this mode price holds the text size in sp and drawCount holds the colour
                // resource id.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, price)
                val resources = textView.getResources()
                textView.setTextColor(resources.getColor(drawCount, null))
                textView.setContentDescription(value)
                
                // Tags the view with Boolean.TRUE under R.id.tag_accessibility_heading, then gives
                // it to the caller through the holder's a field.
                q5.d0_2(R.id.tag_accessibility_heading, Boolean::class.javaObjectType, 0, 28, 3)
                    .h(textView, java.lang.Boolean.TRUE)
                tag.a = textView
                return Unit
            }
        }
    }
}
