/*
 * Composable body that shows the error_validation_emptyField text in AppColors.errorColor and
 * FontStyles.errorStyle. The text's modifier is built from a fixed layout modifier plus a
 * TextLambda made from the message. That lambda is kept in the composer's slot, so the same
 * instance is reused across recompositions until the message changes.
 */
package app.home.ui

import app.forms.TextLambda
import app.sheet.u7_2
import es.valrelor.juegosonce.mobile.R
import ui.theme.AppColors
import ui.theme.FontStyles
import f2.O
import f2.b0
import f2.f
import f2.l0
import f2.p

object EmptyFieldVisibilityContent : Function3<x0.r_2, f2.o_2, Int, Unit> {
    override fun invoke(
        scope: x0.r_2,
        composer: f2.o_2,
        changed: Int,
    ) {
        val message = p6.c_2.B(composer, R.string.error_validation_emptyField)
        val color = AppColors.errorColor
        val style = FontStyles.errorStyle
        val modifier = androidx.compose.foundation.layout.a_2.o(r2.q_2.a, 0.0f, 4f, 0.0f, 0.0f, 13)
        val composerImpl = composer as f2.u_2
        composerImpl.b0(-1084818208)
        val messageChanged = composerImpl.f(message)
        // Remembered semantics block, rebuilt when the message changes
        var semanticsBlock = composerImpl.O()
        // Besides a changed message, the block is also rebuilt when the slot still holds f2.n_2.a.
        // The new block is stored with l0; otherwise the stored one is cast and reused.
        if (messageChanged || semanticsBlock == f2.n_2.a) {
            semanticsBlock = TextLambda(message, 22)
            composerImpl.l0(semanticsBlock)
        }
        @Suppress("UNCHECKED_CAST")
        val properties = semanticsBlock as (y3.l_2) -> Unit
        composerImpl.p(false)
        // The cached block reaches the text through y3.n_2.b(modifier, false, properties); the
        // flag values 384, 1572864 and 65528 are passed as given.
        u7_2.b(message, y3.n_2.b(modifier, false, properties), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 384, 1572864, 65528)
    }
}
