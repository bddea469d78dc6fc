/*
 * Renders a dialog body in two variants that nest. Any variant other than 0 builds a padded,
 * measured modifier and remembers a ConsentAndActionLambda keyed on actions, onDismissRequest,
 * text and textParam. It then passes a shape of 10f and a new variant 0 instance with the same
 * fields as content to cb.a_2.b. Variant 0 emits a node laid out with columnPolicy and a modified
 * copy of modifier, then calls showExitBar and then showResultDetails inside it. Both variants
 * skip all work under the same changed check.
 */
package app.dialog

import app.compose.ComposeCompat
import app.util3.PlaceableLayoutPolicy
import app.lottery.showExitBar
import app.lottery.showResultDetails
import app.ui.compose.ConsentAndActionLambda
import f2.D
import f2.O
import f2.S
import f2.T
import f2.U
import f2.b0
import f2.c
import f2.d
import f2.e0
import f2.f
import f2.h
import f2.k
import f2.l
import f2.l0
import f2.o0
import f2.p

/**
 * Every field is stored as given; the non-zero variant forwards all of them unchanged into the
 * variant 0 instance it creates.
 */
class DialogComposable(
    val variant: Int,
    val modifier: r2.t_2,
    val actions: JODialogActions,
    val onDismissRequest: () -> Unit,
    val content: JODialogContent,
    val text: String,
    val textParam: String,
    val onClickButton1: () -> Unit,
    val onClickButton2: () -> Unit,
    val dialogStyle: DialogStyle
) : (f2.o_2, Int) -> Unit {

    override fun invoke(composer: f2.o_2, changed: Int) {
        when (variant) {
            0 -> {
                val composerImpl = composer as f2.u_2
                // The body is skipped only when the bits masked by 0xb equal 2 and D() returns
                // true; in that case only U() runs.
                if (((changed and 0xb) == 2) && (composerImpl.D())) {
                    composerImpl.U()
                } else {
                    var localModifier = (modifier)
                    // The caller's modifier is first wrapped by a_2.a, then passed to vn.l_2.O
                    // with the result of J(0, 1, composer) and true.
                    localModifier = vn.l_2.O(
                        androidx.compose.foundation.a_2.a(
                            localModifier,
                            y2.r_2.e,
                            y2.h0_2.a
                        ),
                        vn.l_2.J(0, 1, composer),
                        true
                    )
                    val columnPolicy = g1.v_2.a(g1.k_2.c, r2.d_2.r, composer, 0)
                    // This hash of the Long T is compared with O() below to decide whether
                    // applyCompositeKeyHash must run.
                    val applier = java.lang.Long.hashCode(composerImpl.T)
                    val local = composerImpl.l()
                    val modifierLayout = r2.a_2.c(composer, localModifier)
                    val constructor = q3.j.b
                    composerImpl.e0()
                    // When S is true, the node is created through k with constructor; otherwise
                    // o0() is called instead.
                    if (composerImpl.S) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.o0()
                    }
                    f2.b_2.B(composer, columnPolicy, q3.j.g)
                    f2.b_2.B(composer, local, q3.j.f)
                    val setterThree = q3.j.j
                    // When S is true, the key hash is applied unconditionally; otherwise it is
                    // applied only when O() no longer matches the value computed above.
                    if (composerImpl.S || (composerImpl.O() != (applier))) {
                        ComposeCompat.applyCompositeKeyHash(applier, composerImpl, applier, setterThree)
                    }
                    f2.b_2.B(composer, modifierLayout, q3.j.d)
                    // showExitBar is called before showResultDetails, and both receive 0 as their
                    // changed flags.
                    showExitBar(actions, onDismissRequest, content, composer, 0)
                    showResultDetails(
                        content,
                        text,
                        textParam,
                        onClickButton1,
                        onClickButton2,
                        dialogStyle,
                        composer,
                        0
                    )
                    composerImpl.p(true)
                }
            }
            else -> {
                val composerImpl = composer as f2.u_2
                if (((changed and 0xb) == 2) && (composerImpl.D())) {
                    composerImpl.U()
                } else {
                    val shape = o1.f_2.a(10f)
                    var localModifier = androidx.compose.foundation.layout.a_2.m(r2.q_2.a, 10f, 0f, 2)
                    localModifier = androidx.compose.foundation.layout.d_2.r(
                        androidx.compose.ui.layout.a_2.b(localModifier, PlaceableLayoutPolicy.MEASURE_BLOCK),
                        3
                    )
                    // The group opened here with a fixed key is closed by p(false) after the
                    // remembered value is settled.
                    composerImpl.b0(1918303401)
                    val actionsChanged = composerImpl.f(actions)
                    val dismissChanged = composerImpl.h(onDismissRequest)
                    val textChanged = composerImpl.f(text)
                    val textParamChanged = composerImpl.f(textParam)
                    var rememberedSemantics = composerImpl.O()
                    // A new lambda is built and stored through l0 when any of the four checks
                    // reports a change, or when O() returns f2.n_2.a. For example, if only
                    // textParam changed, a new lambda is built; if nothing changed, the stored one
                    // is reused.
                    if (((((actionsChanged) or (dismissChanged)) or (textChanged)) or (textParamChanged)) || (rememberedSemantics === f2.n_2.a)) {
                        val newValue = ConsentAndActionLambda(
                            actions,
                            text,
                            textParam,
                            onDismissRequest,
                            10
                        )
                        composerImpl.l0(newValue)
                        rememberedSemantics = (newValue)
                    }
                    composerImpl.p(false)
                    // The content passed here is a variant 0 DialogComposable, so this branch
                    // hosts the column layout built by the other branch.
                    cb.a_2.b(
                        y3.n_2.b(localModifier, false, rememberedSemantics as (y3.l_2) -> Unit),
                        shape,
                        0L,
                        8,
                        n2.c_2.b(
                            composerImpl,
                            551613204,
                            DialogComposable(0, modifier, actions, onDismissRequest, content, text, textParam, onClickButton1, onClickButton2, dialogStyle)
                        ),
                        composerImpl,
                        1769472,
                        28
                    )
                }
            }
        }
    }
}
