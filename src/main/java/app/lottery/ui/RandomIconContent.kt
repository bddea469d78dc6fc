/*
 * Content lambda that ignores its text argument and draws the ic_comb_random drawable through
 * CaptchaScreenUi.drawPainterWithFilter with no content description, leaving alignment and content
 * scale null.
 */
package app.lottery.ui

import app.lottery.ui4.CaptchaScreenUi
import es.valrelor.juegosonce.mobile.R
import f2.o_2
import p3.ImageResources
import r2.q_2

object RandomIconContent : Function3<String, o_2, Int, Unit> {
    override fun invoke(text: String, composer: o_2, changed: Int) {
        CaptchaScreenUi.drawPainterWithFilter(
            painter = ImageResources.painter(R.drawable.ic_comb_random, 0, composer),
            contentDescription = null,
            modifier = androidx.compose.foundation.layout.d_2.m(q_2.a, 16f),
            alignment = null,
            contentScale = null,
            alpha = 0.0f,
            composer = composer,
            changed = 440,
            changed1 = 120
        )
    }

}
