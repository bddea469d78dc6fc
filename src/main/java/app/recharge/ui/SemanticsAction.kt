/*
 * Gathers thirty shared one-argument callbacks behind one class, each chosen by its id in invoke.
 * Most ids treat the argument as a SemanticsPropertyReceiver and set a fixed traversalIndex, and
 * two also call y3.w_2 helpers. Several ids do nothing. Id 22 instead takes a String and returns a
 * Boolean telling whether it is an acceptable amount. All other ids return Unit, so each caller
 * must pass the argument type its id expects.
 */
package app.recharge.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex
import kotlin.jvm.internal.Lambda

class SemanticsAction(arity: Int, @JvmField val id: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    companion object {
        @JvmField val ACTION_0 = SemanticsAction(1, 0)
        @JvmField val ACTION_1 = SemanticsAction(1, 1)
        @JvmField val ACTION_2 = SemanticsAction(1, 2)
        @JvmField val ACTION_3 = SemanticsAction(1, 3)
        @JvmField val ACTION_4 = SemanticsAction(1, 4)
        @JvmField val ACTION_5 = SemanticsAction(1, 5)
        @JvmField val ACTION_6 = SemanticsAction(1, 6)
        @JvmField val ACTION_7 = SemanticsAction(1, 7)
        @JvmField val ACTION_8 = SemanticsAction(1, 8)
        @JvmField val ACTION_9 = SemanticsAction(1, 9)
        @JvmField val ACTION_10 = SemanticsAction(1, 10)
        @JvmField val ACTION_11 = SemanticsAction(1, 11)
        @JvmField val ACTION_12 = SemanticsAction(1, 12)
        @JvmField val ACTION_13 = SemanticsAction(1, 13)
        @JvmField val ACTION_14 = SemanticsAction(1, 14)
        @JvmField val ACTION_15 = SemanticsAction(1, 15)
        @JvmField val ACTION_16 = SemanticsAction(1, 16)
        @JvmField val ACTION_17 = SemanticsAction(1, 17)
        @JvmField val ACTION_18 = SemanticsAction(1, 18)
        @JvmField val ACTION_19 = SemanticsAction(1, 19)
        @JvmField val ACTION_20 = SemanticsAction(1, 20)
        @JvmField val ACTION_21 = SemanticsAction(1, 21)
        @JvmField val ACTION_22 = SemanticsAction(1, 22)
        @JvmField val ACTION_23 = SemanticsAction(1, 23)
        @JvmField val ACTION_24 = SemanticsAction(1, 24)
        @JvmField val ACTION_25 = SemanticsAction(1, 25)
        @JvmField val ACTION_26 = SemanticsAction(1, 26)
        @JvmField val ACTION_27 = SemanticsAction(1, 27)
        @JvmField val ACTION_28 = SemanticsAction(1, 28)
        @JvmField val ACTION_29 = SemanticsAction(1, 29)
    }

    /**
     * Each branch casts o only where it uses it, so the no-op ids accept any argument, while a
     * casting branch throws on a wrong type or null.
     */
    override fun invoke(o: Any?): Any? {
        // Branches that only return Unit are empty clearAndSetSemantics bodies.
        return when (id) {
            0 -> Unit
            1 -> Unit
            2 -> {
                (o as SemanticsPropertyReceiver).traversalIndex = 22.0f
                Unit
            }
            3 -> Unit
            4 -> Unit
            // Negative indices (ids 5–8, 15, 16 and 26 onward) are visited before siblings left at
            // the default 0, and positive ones are visited after them.
            5 -> {
                (o as SemanticsPropertyReceiver).traversalIndex = -5.0f
                Unit
            }
            6 -> {
                (o as SemanticsPropertyReceiver).traversalIndex = -6.0f
                Unit
            }
            7 -> {
                (o as SemanticsPropertyReceiver).traversalIndex = -50.0f
                Unit
            }
            8 -> {
                (o as SemanticsPropertyReceiver).traversalIndex = -30.0f
                Unit
            }
            9 -> Unit
            10 -> Unit
            11 -> {
                (o as SemanticsPropertyReceiver).traversalIndex = 30.0f
                Unit
            }
            12 -> {
                y3.w_2.e(o as SemanticsPropertyReceiver, "Pago con PayPal")
                Unit
            }
            13 -> {
                (o as SemanticsPropertyReceiver).traversalIndex = 40.0f
                Unit
            }
            14 -> {
                (o as SemanticsPropertyReceiver).traversalIndex = 50.0f
                Unit
            }
            15 -> {
                val receiver = o as SemanticsPropertyReceiver
                receiver.traversalIndex = -10.0f
                y3.w_2.c(receiver)
                Unit
            }
            16 -> {
                (o as SemanticsPropertyReceiver).traversalIndex = -4.0f
                Unit
            }
            17 -> {
                (o as SemanticsPropertyReceiver).traversalIndex = 2.0f
                Unit
            }
            18 -> Unit
            19 -> Unit
            20 -> Unit
            21 -> Unit
            22 -> {
                // This cast sits outside runCatching, so a non-String argument throws instead of
                // yielding false.
                val text = o as String
                // A comma decimal separator becomes a dot so toFloat can parse "12,5". The
                // emptiness test below still uses the raw text.
                val normalized = text.replace(",", ".")
                // An empty amount is accepted; otherwise it must be shorter than seven characters,
                // lie between 0 and 500 and have at most two decimals.
                runCatching {
                    var valid = true
                    if (text.length > 0) {
                        // Length is measured after normalizing, so "500.00" (six characters)
                        // passes this test, while "500.001" (seven) fails before parsing.
                        if (normalized.length < 7) {
                            // toFloat throws on text such as "abc" or "1.2.3", and runCatching
                            // turns that into false.
                            val value = normalized.toFloat()
                            // NaN fails both comparisons and "-1" falls below the range, so both
                            // are rejected.
                            if (0.0f <= value && value <= 500.0f) {
                                // This is the part after the first dot, or null when there is
                                // none: "12.5" gives "5", and "12" gives null.
                                val decimals = normalized.split(".").getOrNull(1)
                                // A missing fraction counts as length 2 and passes. Three or more
                                // decimals, as in "1.234", fail.
                                if ((decimals?.length ?: 2) >= 3) {
                                    valid = false
                                }
                            } else {
                                valid = false
                            }
                        } else {
                            valid = false
                        }
                    }
                    valid
                }.getOrDefault(false)
            }
            23 -> Unit
            24 -> {
                (o as SemanticsPropertyReceiver).traversalIndex = 3.0f
                Unit
            }
            25 -> {
                (o as SemanticsPropertyReceiver).traversalIndex = 12.0f
                Unit
            }
            // Ids 26, 27, 28 and any id not listed above all set the same -6 index as id 6.
            26 -> {
                (o as SemanticsPropertyReceiver).traversalIndex = -6.0f
                Unit
            }
            27 -> {
                (o as SemanticsPropertyReceiver).traversalIndex = -6.0f
                Unit
            }
            28 -> {
                (o as SemanticsPropertyReceiver).traversalIndex = -6.0f
                Unit
            }
            else -> {
                (o as SemanticsPropertyReceiver).traversalIndex = -6.0f
                Unit
            }
        }
    }
}
