/*
 * Stores a styled label call's text, count, bold, style and wrap arguments and replays them into
 * CaptchaScreenUi.styledLabel on invoke.
 */
package app.lottery

import androidx.compose.runtime.Composer
import f2.updateChangedFlags
import androidx.compose.ui.text.TextStyle
import app.lottery.ui4.CaptchaScreenUi

class LabelCallWrapper(
    val text: String,
    val count: Int,
    val bold: Boolean,
    val style: TextStyle,
    val wrap: Boolean,
    val flags: Int,
    val mask: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, n: Int) {
        // The passed n is ignored, and the change flags come from the stored flags with bit 0 set.
        val changed = updateChangedFlags(flags or 0x1)
        CaptchaScreenUi.styledLabel(text, count, bold, style, wrap, composer, changed, mask)
    }
}
