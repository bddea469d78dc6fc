/*
 * Draws the label of one recharge amount chip, picked by selected: 0 gives "3 €", 1 gives "5 €",
 * and any other value gives "10 €". Each label carries its matching RechargeSemantics key. The
 * branch flag only chooses between the selected and unselected text colours from AppColors. Every
 * branch runs the same fixed sequence on the composer: a skip check, e0(), a choice between k and
 * o0, the B writes, the text call and finally p(true).
 */
package app.recharge.ui

// fillMaxSize()'s FillElement is private to foundation-layout: held as the Modifier it is.
import androidx.compose.ui.Modifier as FillElement
import app.sheet.u7_2
import f2.o_2
import f2.u_2
import g1.l1_2
import g1.n1_2
import ui.theme.AppColors
import ui.theme.FontStyles
import f2.D
import f2.O
import f2.S
import f2.T
import f2.U
import f2.c
import f2.d
import f2.e0
import f2.i
import f2.k
import f2.l
import f2.o0
import f2.p

/**
 * Both fields are read-only and fixed at construction, so an instance always draws the same amount
 * in the same colour; showing another selection needs a new instance.
 */
class AmountChipContent(
    private val branch: Boolean,
    private val selected: Int
) : Function3<n1_2, o_2, Int, Unit> {
    /**
     * The int argument is tested as a bit set: when its bits under 0x51 equal exactly 16 and D()
     * returns true, only U() runs and no text is drawn. For example, int 16 with D() true skips,
     * while 17 & 0x51 is 17 and 0 & 0x51 is 0, so both of those draw.
     */
    override fun invoke(scope: n1_2, composer: o_2, int: Int) {
        when (this.selected) {
            0 -> {
                // The three branches differ only in label text and semantics key, so any change to
                // a layout step must be copied into all three branches.
                if ((int and 0x51) == 16 && (composer as u_2).D()) {
                    (composer as u_2).U()
                } else {
                    val fill: FillElement = androidx.compose.foundation.layout.d_2.c
                    val alignment = r2.d_2.p
                    val rowPolicy = l1_2.a(g1.k_2.e, alignment, composer, 54)
                    val composerImpl = composer as u_2
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val modifier = r2.a_2.c(composer, fill)
                    val constructor = q3.j.b
                    // Every path through this else block reaches p(true) after e0(); keep any new
                    // early exit from bypassing p(true).
                    composerImpl.e0()
                    // Exactly one of k(constructor) with q3.j.b or o0() runs per pass, chosen by
                    // S.
                    if (composerImpl.S) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.o0()
                    }
                    // The B writes keep a fixed order: the policy with q3.j.g, the local map with
                    // q3.j.f, then the optional hash step, and last the modifier with q3.j.d.
                    f2.b_2.B(composer, rowPolicy, q3.j.g)
                    f2.b_2.B(composer, localMap, q3.j.f)
                    val setCompositeKeyHash = q3.j.j
                    // The hash step is skipped only when S is false and O() already equals the
                    // hash of T taken above. On the first pass, or when the stored value differs,
                    // i is called with that hash and q3.j.j.
                    if (composerImpl.S || composerImpl.O() != compositeKeyHash) {
                        x0.a_2.i(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    f2.b_2.B(composer, modifier, q3.j.d)
                    val semantics = RechargeSemantics.threeEuros
                    val textModifier = y3.n_2.a(r2.q_2.a, semantics)
                    val style = FontStyles.chipLabel
                    // Only the third argument, the colour, depends on branch: true gives
                    // AppColors.selectedText and false gives unselectedText. The text modifier and
                    // FontStyles.chipLabel are the same for every instance.
                    u7_2.b(
                        "3 €", textModifier, if (this.branch) AppColors.selectedText else AppColors.unselectedText, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65528
                    )
                    composerImpl.p(true)
                }
            }
            // Identical to the 0 branch except for the "5 €" label and
            // RechargeSemantics.fiveEuros.
            1 -> {
                if ((int and 0x51) == 16 && (composer as u_2).D()) {
                    (composer as u_2).U()
                } else {
                    val fill: FillElement = androidx.compose.foundation.layout.d_2.c
                    val alignment = r2.d_2.p
                    val rowPolicy = l1_2.a(g1.k_2.e, alignment, composer, 54)
                    val composerImpl = composer as u_2
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val modifier = r2.a_2.c(composer, fill)
                    val constructor = q3.j.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.o0()
                    }
                    f2.b_2.B(composer, rowPolicy, q3.j.g)
                    f2.b_2.B(composer, localMap, q3.j.f)
                    val setCompositeKeyHash = q3.j.j
                    if (composerImpl.S || composerImpl.O() != compositeKeyHash) {
                        x0.a_2.i(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    f2.b_2.B(composer, modifier, q3.j.d)
                    val semantics = RechargeSemantics.fiveEuros
                    val textModifier = y3.n_2.a(r2.q_2.a, semantics)
                    val style = FontStyles.chipLabel
                    u7_2.b(
                        "5 €", textModifier, if (this.branch) AppColors.selectedText else AppColors.unselectedText, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65528
                    )
                    composerImpl.p(true)
                }
            }
            else -> {
                // Reached for selected 2 and also for any other value such as -1 or 7, all of
                // which draw "10 €" with RechargeSemantics.tenEuros.
                if ((int and 0x51) == 16 && (composer as u_2).D()) {
                    (composer as u_2).U()
                } else {
                    val fill: FillElement = androidx.compose.foundation.layout.d_2.c
                    val alignment = r2.d_2.p
                    val rowPolicy = l1_2.a(g1.k_2.e, alignment, composer, 54)
                    val composerImpl = composer as u_2
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val modifier = r2.a_2.c(composer, fill)
                    val constructor = q3.j.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.o0()
                    }
                    f2.b_2.B(composer, rowPolicy, q3.j.g)
                    f2.b_2.B(composer, localMap, q3.j.f)
                    val setCompositeKeyHash = q3.j.j
                    if (composerImpl.S || composerImpl.O() != compositeKeyHash) {
                        x0.a_2.i(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    f2.b_2.B(composer, modifier, q3.j.d)
                    val semantics = RechargeSemantics.tenEuros
                    val textModifier = y3.n_2.a(r2.q_2.a, semantics)
                    val style = FontStyles.chipLabel
                    u7_2.b(
                        "10 €", textModifier, if (this.branch) AppColors.selectedText else AppColors.unselectedText, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65528
                    )
                    composerImpl.p(true)
                }
            }
        }
    }
}
