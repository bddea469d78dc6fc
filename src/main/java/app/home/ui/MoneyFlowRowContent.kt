/*
 * Composable row body built from the captured values. It shows the home_money label and the
 * amount, then a separator, then count formatted by LotteryScreens.formatThousands, all in
 * textColor. It first folds the scope into the changed flags and may skip. Otherwise it opens a
 * layout node via e0 and either k(factory) or o0(), writes the measure policy, local map, key hash
 * and modifier into it, and emits the two texts. After p(true), the separator and the count
 * follow.
 */
package app.home.ui

import androidx.compose.foundation.layout.VerticalAlignElement
import app.lottery.ui2.LotteryScreens
import app.sheet.u7_2
import es.valrelor.juegosonce.mobile.R
import ui.theme.FontStyles
import f2.D
import f2.O
import f2.S
import f2.T
import f2.U
import f2.c
import f2.d
import f2.e0
import f2.f
import f2.i
import f2.k
import f2.l
import f2.o0
import f2.p

class MoneyFlowRowContent(
    private val spacing: Float,
    private val count: Int,
    private val textColor: Long,
    private val amount: String,
) : Function3<g1.p0_2, f2.o_2, Int, Unit> {
    override fun invoke(
        scope: g1.p0_2,
        composer: f2.o_2,
        changed: Int,
    ) {
        val dirty =
            if ((changed and 0xe) == 0) {
                // If the bits under 0xe are clear, adds 4 when f(scope) is true and 2 otherwise;
                // for example, changed 0 with f false gives dirty 2.
                changed or (if ((composer as f2.u_2).f(scope)) 4 else 2)
            } else {
                // When the scope bits are already set, changed is kept as is. In the 0x5b test
                // below, dirty 18 or 22 gives 18 and may skip, while 2 gives 2 and always draws.
                changed
            }
        // Skip when nothing the content reads has changed
        if ((dirty and 0x5b) == 18 && (composer as f2.u_2).D()) {
            (composer as f2.u_2).U()
        } else {
            // Layout node holding the label and the amount
            val measurePolicy = g1.l1_2.a(g1.k_2.i(4 * spacing), r2.d_2.o, composer, 0)
            val composerImpl = composer as f2.u_2
            // The hash of T is written through x0.a_2.i only when S is true or the value from O()
            // differs, which avoids rewriting an unchanged key.
            val keyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.l()
            val baseModifier = r2.q_2.a
            val nodeModifier = r2.a_2.c(composer, baseModifier)
            val factory = q3.j.b
            composerImpl.e0()
            // When S is true, the factory q3.j.b is handed to k; otherwise o0() is called and no
            // factory is used.
            if (composerImpl.S) {
                composerImpl.k(factory)
            } else {
                composerImpl.o0()
            }
            // The measure policy uses a spacing of 4 * spacing; for example, a spacing of 2 gives
            // 8 between the label and the amount.
            f2.b_2.B(composer, measurePolicy, q3.j.g)
            f2.b_2.B(composer, localMap, q3.j.f)
            val setKeyHash = q3.j.j
            if (composerImpl.S || composerImpl.O() != keyHash) {
                x0.a_2.i(keyHash, composerImpl, keyHash, setKeyHash)
            }
            // The modifier is the last write to the node, after the key hash, with the key q3.j.d.
            f2.b_2.B(composer, nodeModifier, q3.j.d)
            val label = p6.c_2.B(composer, R.string.home_money)
            val labelStyle = FontStyles.labelStyle
            val fontWeight = f4.r_2.b
            val color = textColor
            // The label alone sets fontWeight f4.r_2.b, using labelStyle; the amount below shares
            // textColor but uses valueStyle and no weight.
            u7_2.b(label, null, color, 0L, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 196608, 0, 65498)
            val valueStyle = FontStyles.valueStyle
            u7_2.b(amount, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 0, 65530)
            // Everything after p(true), including the separator and the count, is emitted outside
            // the node holding the label and the amount.
            composerImpl.p(true)
            // Thin separator aligned vertically within the row
            val separatorModifier =
                androidx.compose.foundation.a_2.a(
                    androidx.compose.foundation.layout.d_2.c(
                        androidx.compose.foundation.layout.d_2.p(baseModifier, 0.75f),
                        0.5f,
                    ),
                    y2.r_2.e,
                    y2.h0_2.a,
                )
            val verticalAlignment = r2.d_2.p
            // VerticalAlignElement(r2.d_2.p) is chained onto the separator modifier with l, then
            // passed to e0.g_2.f with 0L, 0f, 0f and flags 0, 14.
            e0.g_2.f(separatorModifier.l(VerticalAlignElement(verticalAlignment)), 0L, 0.0f, 0.0f, composer, 0, 14)
            // Drawn with the same valueStyle and textColor as the amount; a count of 1234567 is
            // shown in whatever grouping formatThousands returns.
            u7_2.b(LotteryScreens.formatThousands(count), null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 0, 65530)
        }
    }
}
