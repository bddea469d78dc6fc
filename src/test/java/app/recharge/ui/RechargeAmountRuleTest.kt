/*
 * Feeds strings to the rule behind SemanticsAction.ACTION_22 and compares its Boolean answer for
 * each case. The text is named in each assertion's message, so a failure names the case.
 */
package app.recharge.ui

import org.junit.Assert.assertEquals
import org.junit.Test

/** The recharge amount field's rule (id 22): 0 to 500, at most two decimals, comma or dot. */
class RechargeAmountRuleTest {

    /**
     * The rule's result comes back untyped and is cast, so a non-Boolean answer throws here.
     */
    private fun valid(text: String) = SemanticsAction.ACTION_22.invoke(text) as Boolean

    @Test
    fun boundsAndDecimals() {
        // The empty field passes. "500,01" fails on the upper bound once the comma is read as a
        // decimal point, and "100.000" fails on its three decimals rather than reading as a
        // thousand.
        val cases = mapOf(
            "" to true,
            "0" to true,
            "500" to true,
            "500.00" to true,
            "500,01" to false,
            "-1" to false,
            "12,5" to true,
            "1.23" to true,
            "1.234" to false,
            "100.000" to false,
            "abc" to false,
        )
        for ((text, expected) in cases) assertEquals(text, expected, valid(text))
    }
}
