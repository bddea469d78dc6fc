/*
 * Fills a box with the purchase result: a full-size column holding a constraint layout whose
 * content is a layout-branch PurchaseContent, followed by PurchaseActions on large screens. A
 * measurer, a layout scope and a state that starts as FALSE are kept across passes and passed to
 * pf.a_2.y. Its pair supplies the measure policy and the function that PurchaseContent invokes
 * when the scope's b changes. Scrolling and the action buttons are split with PurchaseContent by
 * screen size, so each is applied in one place for a given screen size.
 */
package app.lottery.ticket

import app.dispatch.e2_2
import constraints.MeasurerSemanticsLambda
import es.valrelor.juegosonce.mobile.R
import extensions.scrollable
import f2.e1_2
import f2.u1_2
import f2.z0_2
import kotlin.jvm.internal.Lambda
import o3.i1_2
import o3.p0_2
import purchaseactions.PurchaseActions
import app.checkout.purchase.PurchaseUiState
import screensize.isLargeScreen
import f2.A
import f2.D
import f2.O
import f2.S
import f2.T
import f2.U
import f2.b0
import f2.c
import f2.d
import f2.e0
import f2.i
import f2.k
import f2.l
import f2.l0
import f2.o0
import f2.p

class ResultsBoxContent(
    val modifier: e2_2,
    val showAction: Boolean,
    content: Function0<Unit>,
    val onConfirm: Function0<Unit>,
    val onCancel: Function0<Unit>,
    val items: MutableList<*>,
    val uiState: PurchaseUiState
) : Lambda<Any>(3), Function3<g1.s_2, f2.o_2, Int, Any> {
    /**
     * content has to be a Lambda subclass or construction throws ClassCastException; it is later
     * cast back to Function0 for PurchaseActions and PurchaseContent.
     */
    val content: Lambda<*> = content as Lambda<*>

    override operator fun invoke(boxScope: g1.s_2, composer: f2.o_2, param: Int): Any {
        // Skipping is tried only when param and 0x51 equals 16: param = 16 may skip when D() is
        // true, while param = 17 gives 17 and always draws.
        if ((param and 0x51) == 16 && (composer as f2.u_2).D()) {
            (composer as f2.u_2).U()
        } else {
            val fillMaxSize = androidx.compose.foundation.layout.d_2.c
            val largeScreen = isLargeScreen(composer)
            val baseModifier = r2.q_2.a
            // modifier here is the e2_2 scroll state, applied only on large screens; on small
            // screens PurchaseContent scrolls its content column with the same state.
            val t = fillMaxSize.l(
                if (largeScreen) 
                    scrollable(baseModifier, modifier, true) else baseModifier
            )
            
            val columnPolicy = g1.v_2.a(
                g1.k_2.c, 
                r2.d_2.r, 
                composer, 
                0
            )
            val composer2 = composer as f2.u_2
            
            val compositeKeyHash = java.lang.Long.hashCode(composer2.T)
            val localMap: u1_2 = composer2.l()
            val t2_result = r2.a_2.c(composer, t)
            
            val nodeFactory = q3.j.b
            // Opens the column with k(nodeFactory) when S is true or o0() otherwise, then writes
            // the policy, local map, key hash and modifier; the final p(true) closes it.
            composer2.e0()
            if (composer2.S) {
                composer2.k(nodeFactory)
            } else {
                composer2.o0()
            }
            
            f2.b_2.B(composer, columnPolicy, q3.j.g)
            f2.b_2.B(composer, localMap, q3.j.f)
            
            val setKeyHash = q3.j.j
            if (composer2.S || composer2.O() != compositeKeyHash) {
                x0.a_2.i(compositeKeyHash, composer2, compositeKeyHash, setKeyHash)
            }
            f2.b_2.B(composer, t2_result, q3.j.d)
            
            composer2.b0(-270267587)
            composer2.b0(-3687241)
            // Each of the three remembered values is created only when its slot still holds
            // f2.n_2.a, so later passes reuse the same measurer, scope and state.
            var content4: Any? = composer2.O()
            val empty: z0_2 = f2.n_2.a
            if (content4 == empty) {
                content4 = t4.s_2()
                composer2.l0(content4)
            }
            composer2.p(false)
            val measurer = content4 as t4.s_2
            composer2.b0(-3687241)
            var content5: Any? = composer2.O()
            if (content5 == empty) {
                content5 = t4.o_2()
                composer2.l0(content5)
            }
            composer2.p(false)
            val layoutScope = content5 as t4.o_2
            composer2.b0(-3687241)
            var content6: Any? = composer2.O()
            if (content6 == empty) {
                content6 = f2.b_2.x(java.lang.Boolean.FALSE)
                composer2.l0(content6)
            }
            composer2.p(false)
            // The first element is the measure policy for i1_2.a. The second is passed to
            // PurchaseContent, which invokes it when the scope's b differs after drawing.
            val removersResult = pf.a_2.y(
                layoutScope, 
                content6 as e1_2, 
                measurer, 
                composer
            )
            val content7 = removersResult.first as p0_2
            val b = removersResult.second as Function0<*>
            
            // PurchaseContent draws inside the remembered scope; showAction becomes its
            // isPurchased flag and modifier becomes its scroll state.
            i1_2.a(
                y3.n_2.b(
                    fillMaxSize, 
                    false, 
                    MeasurerSemanticsLambda(measurer, 1)
                ), 
                n2.c_2.b(
                    composer, 
                    -819894182, 
                    PurchaseContent(
                        layoutScope,
                        b,
                        showAction,
                        content as Function0<Unit>,
                        onConfirm,
                        onCancel,
                        modifier,
                        items,
                        uiState
                    )
                ), 
                content7, 
                composer, 
                48
            )
            
            composer2.p(false)
            composer2.b0(273967287)
            // On large screens the action buttons are placed below the constraint layout.
            if (isLargeScreen(composer)) {
                // The bottom padding here is always padding_xxbig, unlike the small-screen path in
                // PurchaseContent, which uses 2f for unpurchased results.
                val topPadding = p5.f_2.A(composer, R.dimen.padding_big)
                val bottomPadding = p5.f_2.A(composer, R.dimen.padding_xxbig)
                
                val modifierForResult = androidx.compose.foundation.layout.a_2.n(
                    baseModifier,
                    p5.f_2.A(composer, R.dimen.padding_big),
                    topPadding,
                    p5.f_2.A(composer, R.dimen.padding_big),
                    bottomPadding
                )
                
                PurchaseActions(
                    showAction,
                    modifierForResult,
                    content as Function0<Unit>,
                    onConfirm,
                    onCancel,
                    composer,
                    0
                )
            }
            // Closes the b0(273967287) bracket; the following p(true) closes the column.
            composer2.p(false)
            composer2.p(true)
        }
        return Unit
    }
}
