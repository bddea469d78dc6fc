/*
 * Stores the arguments of a label/value item so that the call can be replayed later in the
 * (Composer, Int) function shape.
 */
package app.lottery

import androidx.compose.runtime.Composer
import f2.updateChangedFlags
import app.lottery.ui3.JalnoViaUtils
import app.lottery.ui3.labelValueItem

class ItemCallWrapper(
    val label: String,
    val value: String,
    val enabled: Boolean,
    val visible: Boolean,
    val flags: Int,
    val mask: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, n: Int) {
        // n is unused, and the stored flags with bit 0 set are used instead.
        val changed = updateChangedFlags(flags or 0x1)
        JalnoViaUtils.labelValueItem(label, value, enabled, visible, composer, changed, mask)
    }
}
