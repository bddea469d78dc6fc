/*
 * Composes the password-recovery screen body in four nested layout nodes: an outer content node,
 * and a form node holding the title, an error block shown only while state is non-null, the
 * description and the DNI and email text fields. After the form come an actions node and, inside
 * it, either the element drawn by b2.s4_2.a or a node with the send and cancel buttons. Each node
 * repeats the sequence described above the first one, reusing the constructor and setter
 * references read from q3.j. Field and button callbacks are kept in composer slots and rebuilt
 * only when their captured inputs change. sendAction reaches both the send button, through
 * DispatchLambda kind 0, and the email field's keyboard action.
 */
package app.contacts

import app.consent5.ActionLambda
import app.dispatch.InputCallback
import app.dispatch.ReferenceInvoke
import app.keyboard.KeyboardFocusAction
import app.text.UiText
import app.textinput.TextChangeLambda
import ui.theme.AppColors
import ui.theme.FontStyles
import app.ui.components.LandscapeLayout
import app.ui.inputs.Buttons
import app.ui.inputs.TextFields
import app.ui.spacing.Spacers
import es.valrelor.juegosonce.mobile.R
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
import f2.i
import f2.k
import f2.l
import f2.l0
import f2.o0
import f2.p

/**
 * Inputs for one render: dniField and emailField supply the displayed text and are also captured
 * by their change lambdas, a null error resource means that field shows no error, and showDivider
 * chooses between the b2.s4_2.a element and the button node.
 */
class RecoverPasswordContent(
    val state: UiText?,
    val dniErrorRes: Int?,
    val dniField: f2.e1_2,
    val onDniChange: InputCallback,
    val emailErrorRes: Int?,
    val emailField: f2.e1_2,
    val onEmailChange: InputCallback,
    val sendingRes: Int?,
    val focusManager: w2.j,
    val sendEnabled: Boolean,
    val sendAction: ReferenceInvoke,
    val showDivider: Boolean,
    val cancelAction: () -> Any?
) : (g1.e1_2, f2.o_2, Int) -> Unit {

    /**
     * Every b0 call with a fixed key below is followed by p(false) once its section is done; keep
     * those pairs matched when editing.
     */
    override fun invoke(scope: g1.e1_2, composer: f2.o_2, changed: Int) {
        // The body is skipped only when changed masked with 0x51 equals 16 and D() returns true:
        // changed 0x10 gives 16 and may skip, while 0x11 gives 17 and always composes.
        if ((changed and 0x51) == 16 && (composer as f2.u_2).D()) {
            (composer as f2.u_2).U()
        } else {
            // The outer modifier is built inside out: LandscapeLayout.screenModifier on d_2.c,
            // then the screen background colour with y2.h0_2.a, then vn.l_2.O with the value from
            // vn.l_2.J(0, 1, composer) and true.
            val content = vn.l_2.O(
                androidx.compose.foundation.a_2.a(
                    LandscapeLayout.screenModifier(androidx.compose.foundation.layout.d_2.c),
                    AppColors.screenBackground,
                    y2.h0_2.a
                ),
                vn.l_2.J(0, 1, composer),
                true
            )
            // arrangement and alignment are read once and shared by all four nodes, so each passes
            // the same pair to g1.v_2.a.
            val arrangement = g1.k_2.c
            val alignment = r2.d_2.r
            val measurePolicy = g1.v_2.a(arrangement, alignment, composer, 0)
            val composerImpl = composer as f2.u_2
            // This hash is what the check before setHash compares with the stored value.
            val hash = composerImpl.T.hashCode()
            val localMap = composerImpl.l()
            val modifier = r2.a_2.c(composer, content)
            // The same constructor and setter references serve every node; each node opened with
            // e0 goes through the k-or-o0 branch before any setter is applied.
            val constructor = q3.j.b
            // layout node: create or reuse, then apply measure policy, locals, key hash and modifier
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(constructor)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = q3.j.g
            f2.b_2.B(composer, measurePolicy, setMeasurePolicy)
            val setLocalMap = q3.j.f
            f2.b_2.B(composer, localMap, setLocalMap)
            val setHash = q3.j.j
            // setHash is applied when S is true or when O() returns something other than hash;
            // with S false and an equal value the step is skipped.
            if (composerImpl.S || composerImpl.O() != hash) {
                x0.a_2.i(hash, composerImpl, hash, setHash)
            }
            val setModifier = q3.j.d
            f2.b_2.B(composer, modifier, setModifier)

            // horizontal (20f) is the form modifier's first and third value, the actions node's
            // first value and the b2.s4_2.a element's fourth value, so changing it moves all of
            // them together.
            val horizontal = 20f
            val base = r2.q_2.a
            // The form modifier starts from base r2.q_2.a, not from content, so the outer modifier
            // stays on the outer node only.
            val formModifier = androidx.compose.foundation.layout.a_2.o(base, horizontal, 30f, horizontal, 0.0f, 8)
            val formPolicy = g1.v_2.a(arrangement, alignment, composer, 0)
            val formHash = composerImpl.T.hashCode()
            val formLocalMap = composerImpl.l()
            val formNodeModifier = r2.a_2.c(composer, formModifier)
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(constructor)
            } else {
                composerImpl.o0()
            }
            f2.b_2.B(composer, formPolicy, setMeasurePolicy)
            f2.b_2.B(composer, formLocalMap, setLocalMap)
            if (composerImpl.S || composerImpl.O() != formHash) {
                x0.a_2.i(formHash, composerImpl, formHash, setHash)
            }
            f2.b_2.B(composer, formNodeModifier, setModifier)

            // The title carries TitleSemantics.instance through y3.n_2.b and is drawn with
            // FontStyles.titleStyle.
            val titleModifier = y3.n_2.b(base, false, TitleSemantics.instance)
            b2.u7_2.b(
                p6.c_2.B(composer, R.string.recoverPassword_title), titleModifier, 0L, 0L, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, FontStyles.titleStyle, composer, 0, 0, 65532
            )
            val spacing = 5f
            Spacers.verticalSpacer(spacing, composer, 6)
            val error = this.state
            // The visibility flag is state != null; the content ErrorContentLambda(0, sendingRes,
            // error) is wrapped by n2.c_2.b under the fixed key 328895563.
            androidx.compose.animation.b_2.c(
                error != null, null, null, null, null,
                n2.c_2.b(composer, 328895563, ErrorContentLambda(0, sendingRes, error)), composer, 1572870, 30
            )
            val description = p6.c_2.B(composer, R.string.recoverPassword_description)
            val descriptionStyle = FontStyles.descriptionStyle
            val noPadding = 0f
            // The description gets noPadding (0f) and 10f, while the email field later uses 0f and
            // spacing (5f).
            b2.u7_2.b(
                description, androidx.compose.foundation.layout.a_2.l(base, noPadding, 10f), 0L, 0L, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0, 65532
            )
            Spacers.verticalSpacer(spacing, composer, 6)

            val dniState = dniField
            // The cast makes any value that is not a String throw here.
            val dniValue = dniState.value as String
            val dniError = this.dniErrorRes
            val hasDniError = dniError != null
            composerImpl.b0(2049744319)
            // The text is resolved only for a non-null resource: dniErrorRes null gives
            // dniErrorText null and hasDniError false.
            val dniErrorText = if (dniError == null) null else p6.c_2.B(composer, dniError)
            composerImpl.p(false)
            val dniLabel = p6.c_2.B(composer, R.string.commons_dni)
            // DNI and email keyboard options differ only in the first argument, 1 here and 6 for
            // email.
            val dniKeyboardOptions = p1.u0_2(1, 7, 115)
            val focus = this.focusManager
            val nextAction = KeyboardFocusAction(focus, 1)
            // One KeyboardFocusAction(focus, 1) fills all six slots, so whichever keyboard action
            // fires runs that same object.
            val dniKeyboardActions = p1.t0_2(nextAction, nextAction, nextAction, nextAction, nextAction, nextAction)
            composerImpl.b0(2049744454)
            val dniStateChanged = composerImpl.f(dniState)
            val dniCallback = this.onDniChange
            val dniChanged = dniStateChanged or composerImpl.h(dniCallback)
            var dniOnChange = composerImpl.O()
            val empty = f2.n_2.a
            // The lambda is rebuilt when f(dniState) or h(dniCallback) returns true, or when the
            // slot read by O() still holds f2.n_2.a; otherwise the stored one is reused.
            if (dniChanged || dniOnChange == empty) {
                // Kind 20 marks the DNI handler (email uses 21), and l0 stores the new lambda in
                // the slot for later invocations.
                dniOnChange = TextChangeLambda(20, dniCallback, dniState)
                composerImpl.l0(dniOnChange)
            }
            @Suppress("UNCHECKED_CAST")
            val onDniValueChange = dniOnChange as (String) -> Unit
            composerImpl.p(false)
            TextFields.formTextField(
                dniValue, onDniValueChange, null, false, null, dniLabel, null, null, dniKeyboardOptions,
                dniKeyboardActions, 0, null, null, dniErrorText, hasDniError, null, 9, null, false, false,
                composer, 0, 384, 48, 30658492
            )

            val emailState = emailField
            val emailValue = emailState.value as String
            val emailError = this.emailErrorRes
            val hasEmailError = emailError != null
            composerImpl.b0(2049745096)
            // Same rule as the DNI text: null resource, null text and no error flag.
            val emailErrorText = if (emailError != null) p6.c_2.B(composer, emailError) else null
            composerImpl.p(false)
            val emailLabel = p6.c_2.B(composer, R.string.commons_email)
            val emailKeyboardOptions = p1.u0_2(6, 7, 115)
            val send = this.sendAction
            val enabled = this.sendEnabled
            // doneAction is built on every invocation, not kept in a slot, so it always captures
            // the current sendEnabled and sendAction along with focus.
            val doneAction = SubmitKeyboardAction(focus, 0, send, enabled)
            val emailKeyboardActions = p1.t0_2(doneAction, doneAction, doneAction, doneAction, doneAction, doneAction)
            // Only the email field gets a modifier; the DNI field passes null in that position.
            val emailModifier = androidx.compose.foundation.layout.a_2.l(base, noPadding, spacing)
            composerImpl.b0(2049745233)
            val emailStateChanged = composerImpl.f(emailState)
            val emailCallback = this.onEmailChange
            val emailChanged = emailStateChanged or composerImpl.h(emailCallback)
            var emailOnChange = composerImpl.O()
            // Same rebuild rule as the DNI lambda, driven by emailState and onEmailChange.
            if (emailChanged || emailOnChange == empty) {
                emailOnChange = TextChangeLambda(21, emailCallback, emailState)
                composerImpl.l0(emailOnChange)
            }
            @Suppress("UNCHECKED_CAST")
            val onEmailValueChange = emailOnChange as (String) -> Unit
            composerImpl.p(false)
            TextFields.formTextField(
                emailValue, onEmailValueChange, emailModifier, false, null, emailLabel, null, null,
                emailKeyboardOptions, emailKeyboardActions, 0, null, null, emailErrorText, hasEmailError, null,
                null, null, false, false, composer, 384, 384, 0, 32755640
            )
            composerImpl.p(true)

            // Landscape gets a fixed 40f spacer; otherwise g1.e_2.d receives g1.x_2.a(base, 1.0f),
            // each branch under its own b0 key.
            if (LandscapeLayout.isLandscape(composer)) {
                composerImpl.b0(-307146102)
                Spacers.verticalSpacer(40f, composer, 6)
                composerImpl.p(false)
            } else {
                composerImpl.b0(-307146033)
                g1.e_2.d(composer, g1.x_2.a(base, 1.0f))
                composerImpl.p(false)
            }

            val actionsModifier = androidx.compose.foundation.layout.a_2.m(base, horizontal, 0.0f, 2)
            val actionsPolicy = g1.v_2.a(arrangement, alignment, composer, 0)
            val actionsHash = composerImpl.T.hashCode()
            val actionsLocalMap = composerImpl.l()
            val actionsNodeModifier = r2.a_2.c(composer, actionsModifier)
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(constructor)
            } else {
                composerImpl.o0()
            }
            f2.b_2.B(composer, actionsPolicy, setMeasurePolicy)
            f2.b_2.B(composer, actionsLocalMap, setLocalMap)
            if (composerImpl.S || composerImpl.O() != actionsHash) {
                x0.a_2.i(actionsHash, composerImpl, actionsHash, setHash)
            }
            f2.b_2.B(composer, actionsNodeModifier, setModifier)
            composerImpl.b0(2049746104)
            // loading is showDivider: when true only the b2.s4_2.a element is drawn in this keyed
            // group and the button node is never built; when false this group stays empty.
            val loading = this.showDivider
            if (loading) {
                b2.s4_2.a(
                    androidx.compose.foundation.layout.a_2.o(base, 0.0f, 0.0f, 0.0f, horizontal, 7),
                    0L, 0.0f, 0L, 0, composer, 6, 30
                )
            }
            composerImpl.p(false)
            composerImpl.b0(-307145705)
            if (!loading) {
                val buttonsPolicy = g1.v_2.a(arrangement, alignment, composer, 0)
                val buttonsHash = composerImpl.T.hashCode()
                val buttonsLocalMap = composerImpl.l()
                val buttonsModifier = r2.a_2.c(composer, base)
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.o0()
                }
                f2.b_2.B(composer, buttonsPolicy, setMeasurePolicy)
                f2.b_2.B(composer, buttonsLocalMap, setLocalMap)
                if (composerImpl.S || composerImpl.O() != buttonsHash) {
                    x0.a_2.i(buttonsHash, composerImpl, buttonsHash, setHash)
                }
                f2.b_2.B(composer, buttonsModifier, setModifier)
                val sendText = p6.c_2.B(composer, R.string.recoverPassword_button_sendNewPass)
                composerImpl.b0(1511673303)
                val sendChanged = composerImpl.h(send)
                var sendClick = composerImpl.O()
                // The click lambda depends only on send; sendEnabled goes straight to
                // primaryButton, so changing it alone does not rebuild the lambda.
                if (sendChanged || sendClick == empty) {
                    // DispatchLambda kind 0 casts its target to ReferenceInvoke, invokes it and
                    // returns Unit, so a click runs sendAction.
                    sendClick = DispatchLambda(send, 0)
                    composerImpl.l0(sendClick)
                }
                @Suppress("UNCHECKED_CAST")
                val onSendClick = sendClick as () -> Any?
                composerImpl.p(false)
                // The send button gets enabled in the fifth slot, where the cancel button passes
                // false.
                Buttons.primaryButton(
                    null, sendText, 0L, 0L, enabled, null, null, 0L, false, false, onSendClick, composer, 0, 0, 1005
                )
                val cancelText = p6.c_2.B(composer, R.string.commons_cancel)
                val cancelTextColor = y2.r_2.h
                val cancelColor = AppColors.cancelButtonColor
                composerImpl.b0(1511673625)
                val cancel = this.cancelAction
                val cancelChanged = composerImpl.h(cancel)
                var cancelClick = composerImpl.O()
                if (cancelChanged || cancelClick == empty) {
                    // The cancel handler is kept in a slot like the others and rebuilt only when
                    // h(cancel) returns true or the slot holds f2.n_2.a.
                    cancelClick = ActionLambda(21, cancel)
                    composerImpl.l0(cancelClick)
                }
                @Suppress("UNCHECKED_CAST")
                val onCancelClick = cancelClick as () -> Any?
                composerImpl.p(false)
                // Cancel uses y2.r_2.h as text colour and AppColors.cancelButtonColor in the
                // colour slots the send button leaves at 0L.
                Buttons.primaryButton(
                    null, cancelText, cancelTextColor, cancelColor, false, null, null, 0L, false, false,
                    onCancelClick, composer, 384, 0, 1009
                )
                composerImpl.p(true)
                // This 15f spacer follows the button node and exists only when the buttons are
                // shown.
                Spacers.verticalSpacer(15f, composer, 6)
            }
            // Runs after either loading branch as the last call on composerImpl.
            a0.u_2.u(composerImpl, false, true, true)
        }
    }
}
