/*
 * Lays out the checkout header as a full-width box of height HeaderLayout.headerHeight. The box
 * holds a per-step leading button, then a title and an optional balance counter, each aligned
 * through scope.a. The title text and the item count come from state, and the count also chooses
 * the title's spoken description. When collapsed, every size and padding is interpolated from the
 * scroll state's progress; otherwise progress is fixed at 1. The balance's semantics lambda is
 * kept in the composer and rebuilt only when the amount or minutes change.
 */
package app.header

import app.components.AnimatedTitle
import app.components.BalanceCounter
import app.components.IconActionButton
import ui.theme.AppColors
import ui.theme.FontStyles
import app.sheet.u7_2
import app.sheet.x2_2
import es.valrelor.juegosonce.mobile.R
import f2.O
import f2.S
import f2.T
import f2.b0
import f2.c
import f2.d
import f2.e
import f2.e0
import f2.g
import f2.i
import f2.k
import f2.l
import f2.l0
import f2.o0
import f2.p

class CartToolbarContent(
    private val collapsed: Boolean,
    private val scrollState: mn.j,
    private val state: Pair<*, *>,
    private val section: CheckoutStep,
    private val focusRequester: w2.q_2,
    private val loading: Boolean,
    private val showBalance: Boolean?,
    private val balance: Float,
    private val minutes: Int,
    private val onBack: () -> Unit,
    titleAnimated: f2.e1_2<*>
) : (mn.k_2, f2.o_2, Int) -> Unit {
    private val titleAnimated: f2.y2_2<*> = titleAnimated

    override fun invoke(scope: mn.k_2, composer: f2.o_2, changed: Int) {
        val count = state.second
        // Sizes follow the toolbar progress only while it can collapse.
        val progress = if (collapsed) scrollState.a.g() else 1.0f
        // Each value is linear in progress. Progress 1 gives title size argument 28, bottom
        // padding 20, start padding 20, balance end padding 0 and balance bottom padding 4.
        // Progress 0 gives 18, 4, 40, 40 and 6.
        val titleSize = a.a_2.G0(4294967296L, 10 * progress + 18)
        val titleBottomPadding = 16 * progress + 4
        val base = 40f
        val titleStartPadding = -20 * progress + base
        val balanceEndPadding = -40 * progress + base
        val balanceBottomPadding = -2 * progress + 6
        val modifier = r2.q_2.a
        val boxModifier = y3.n_2.b(
                androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                        HeaderLayout.headerHeight), false, HeaderSemantics.toolbarSemantics)
        val topStart = r2.d_2.a
        val measurePolicy = g1.p_2.d(topStart, false)
        // The composer must be an f2.u_2 for this cast. The calls from e0() through the last
        // f2.b_2.B run in this fixed order before any child is emitted. The hash write runs only
        // when S is true or O() differs from keyHash.
        val composerImpl = composer as f2.u_2
        val keyHash = composerImpl.T.hashCode()
        val locals = composerImpl.l()
        val materialized = r2.a_2.c(composer, boxModifier)
        val factory = q3.j.b
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.k(factory)
        } else {
            composerImpl.o0()
        }
        f2.b_2.B(composer, measurePolicy, q3.j.g)
        f2.b_2.B(composer, locals, q3.j.f)
        val setHash = q3.j.j
        if (composerImpl.S || composerImpl.O() != keyHash) {
            x0.a_2.i(keyHash, composerImpl, keyHash, setHash)
        }
        f2.b_2.B(composer, materialized, q3.j.d)
        val ordinal = section.ordinal
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // Ordinal 0 gets an x2_2.a button with the menu icon at r2.d_2.c. Ordinal 1 gets a back
        // IconActionButton at topStart. Any other ordinal draws nothing, yet still opens with its
        // own b0 key and closes with p(false), like the other branches.
        if (ordinal != 0) {
            if (ordinal != 1) {
                composerImpl.b0(776672356)
                composerImpl.p(false)
            } else {
                composerImpl.b0(776671877)
                IconActionButton.draw(
                        y3.n_2.b(androidx.compose.foundation.layout.a_2.o(boxScope.a(modifier, topStart), 0.0f,
                                HeaderLayout.topPadding, 0.0f, 0.0f, 13), false, HeaderSemantics.backButtonSemantics),
                        AppColors.headerContentColor, "Atr\u00e1s", onBack, composer, 384, 0)
                composerImpl.p(false)
            }
        } else {
            composerImpl.b0(776671265)
            x2_2.a(onBack,
                    y3.n_2.b(androidx.compose.foundation.layout.a_2.o(boxScope.a(modifier, r2.d_2.c), 0.0f,
                            HeaderLayout.topPadding, 0.0f, 0.0f, 13), false, HeaderSemantics.menuButtonSemantics),
                    false, HeaderButtonContent.menuIcon, composer, 24576, 12)
            composerImpl.p(false)
        }
        composerImpl.p(true)
        val cartLabel = p6.c_2.B(composer, R.string.tabbar_cart)
        val title = state.first
        // state.first must be a String and state.second a Number, or the casts throw. The count
        // picks the description: -1 gives the purchase-finish text, 1 the singular sentence, and
        // any other value, such as 3, gives "Tienes 3 productos".
        val itemCount = (count as Number).toInt()
        val description = if (itemCount != -1) {
            if (itemCount != 1) {
                "Mi " + cartLabel + ". Tienes " + (count as Number).toInt() + " productos en mi carrito"
            } else {
                "Mi " + cartLabel + ". Tienes un producto en mi carrito"
            }
        } else {
            "Finalizar compra"
        }
        val center = r2.d_2.g
        val titleRoad = scope.a(modifier, center, center)
        // CART keeps a fixed start padding of 20, while other steps use the progress-driven value;
        // the bottom padding always follows progress.
        val titleModifier = androidx.compose.foundation.layout.a_2.o(titleRoad,
                if (section == CheckoutStep.CART) 20f else titleStartPadding, 0.0f, 0.0f, titleBottomPadding, 6)
        // titleAnimated.value must be a Boolean. The animated path uses the spoken description and
        // a duration of 1500 for CHECKOUT, 1000 otherwise; only the plain path uses titleSize.
        if (titleAnimated.value as Boolean) {
            composerImpl.b0(-709536950)
            AnimatedTitle.draw(title as String,
                    androidx.compose.foundation.a_2.g(androidx.compose.ui.focus.a_2.a(
                            y3.n_2.b(titleModifier, false, HeaderSemantics.titleSemantics), focusRequester), false, 3),
                    0, R.style.ManropeMediumTextViewStyle, 28.0f, description,
                    if (section == CheckoutStep.CHECKOUT) 1500L else 1000L, loading, composer, 24576)
            composerImpl.p(false)
        } else {
            composerImpl.b0(-709536324)
            u7_2.b(title as String, titleModifier, 0L, titleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, FontStyles.titleTextStyle, composer, 0, 0, 65524)
            composerImpl.p(false)
        }
        // A null showBalance hides the balance just as false does.
        if (showBalance == true) {
            composerImpl.b0(-709535939)
            val amount = balance
            val amountChanged = composerImpl.c(amount)
            val minutes = this.minutes
            // Kotlin's or evaluates both sides, so d(minutes) runs even when the amount already
            // changed.
            val invalid = amountChanged or composerImpl.d(minutes)
            var remembered = composerImpl.O()
            // A new BalanceSemantics is built and stored through l0 only when c or d reports a
            // change or the stored value equals f2.n_2.a; otherwise the previous one is reused.
            if (invalid || remembered == f2.n_2.a) {
                remembered = BalanceSemantics(amount, minutes)
                composerImpl.l0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val balanceSemantics = remembered as (y3.l_2) -> Unit
            composerImpl.p(false)
            val semanticsModifier = y3.n_2.b(modifier, false, balanceSemantics)
            // A collapsed toolbar moves the balance to r2.d_2.j. Under CART its end padding
            // follows progress (0 at progress 1, 40 at progress 0); otherwise it stays 20.
            val balanceAlignment = if (!collapsed) center else r2.d_2.j
            val balanceRoad = scope.a(semanticsModifier, balanceAlignment, center)
            val padding = 20f
            val balanceModifier = androidx.compose.foundation.layout.a_2.o(balanceRoad, padding, 0.0f,
                    if (section == CheckoutStep.CART) balanceEndPadding else padding, balanceBottomPadding, 2)
            BalanceCounter.draw(balanceModifier, amount, this.minutes, AppColors.headerContentColor, composer, 0, 0)
        }
    }
}
