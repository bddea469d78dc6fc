/*
 * Content lambda taking a composer that picks one of two renderers by test2: 0 renders through
 * CaptchaScreenUi.showTintedContent, any other value through JalnoViaUtils.SearchField, both given
 * the same modifier, index, count, two colors and flags.
 */
package app.lottery.ui

import app.lottery.ui3.JalnoViaUtils
import app.lottery.ui3.SearchField
import app.lottery.ui4.CaptchaScreenUi
import app.lottery.ui4.showTintedContent
import f2.b_2
import f2.o_2
import r2.t_2

class DrawButtonContent(val modifier: t_2, val index: Int, val count: Int, val colorA: Long, val colorB: Long, val test: Int, val test2: Int) : Function2<o_2, Int, Unit> {

    override fun invoke(composer: o_2, changed: Int) {
        val flags = b_2.E(1)
        if(test2 == 0) CaptchaScreenUi.showTintedContent(modifier, index, count, colorA, colorB,  composer, flags) else JalnoViaUtils.SearchField(modifier, index, count, colorA, colorB , composer,flags)
    }
}
