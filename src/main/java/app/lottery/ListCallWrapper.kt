/*
 * Stores a number list call's items, count, spacing, style and padding and replays them into
 * NumberListUi.numberList on invoke.
 */
package app.lottery

import androidx.compose.runtime.Composer
import f2.updateChangedFlags
import androidx.compose.ui.text.TextStyle
import app.lottery.numbers.NumberListUi

class ListCallWrapper(
    val items: List<Any?>,
    val count: Int,
    val spacing: Float,
    val style: TextStyle,
    val padding: Float,
    val flags: Int,
    val mask: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, n: Int) {
        // The passed n is ignored, and the change flags come from the stored flags with bit 0 set.
        val changed = updateChangedFlags(flags or 0x1)
        NumberListUi.numberList(items, count, spacing, style, padding, composer, changed, mask)
    }
}
