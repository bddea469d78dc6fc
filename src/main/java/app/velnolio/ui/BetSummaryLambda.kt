/*
 * Turns each bet item into one text fragment for a caller that joins them, sharing a Ref.IntRef
 * counter across calls so each call knows its position in the list. Kinds 1 and 2 number
 * Combination descriptions, and every other kind joins plain strings.
 */
package app.velnolio.ui

import app.combination.Combination
import app.lottery.ui3.JalnoViaUtils
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class BetSummaryLambda(
    private val bets: List<*>,
    private val counter: Ref.IntRef,
    private val kind: Int,
) : Lambda<String>(1), Function1<Any?, String> {

    constructor(counter: Ref.IntRef, bets: List<*>, kind: Int) : this(bets, counter, kind)

    // Joins the items as "a, b, y c"
    override fun invoke(item: Any?): String = when (kind) {
    0 -> {
        val text = item as String
        // The counter is incremented before it is compared, so with three bets and a counter
        // starting at 0, only the third call reaches 3 and gets the "y " prefix.
        if (++counter.element == bets.size) "y $text" else "$text, "
    }

    1 -> {
        val combo = item as Combination
        // With several bets, the number shown is the counter after the increment, so numbering
        // starts at the counter's start value plus one.
        if (bets.size == 1) JalnoViaUtils.describeCombination(combo, null) else ". Combinación ${++counter.element}. " + JalnoViaUtils.describeCombination(combo, null)
    }
    2 -> {
        val combo = item as Combination
        if (bets.size == 1) JalnoViaUtils.describeCombination(combo, null) else ". Combinación ${++counter.element}. " + JalnoViaUtils.describeCombination(combo, null)
    }
    else -> {
        val text = item as String
        if (++counter.element == bets.size) "y $text" else "$text, "
    }
}
}
