/*
 * Calls LotteryGameCardLayout again with the card arguments captured at construction and the
 * composer it receives. The incoming i is ignored, and the change flags come from
 * RuntimeHelpers.updateChangedFlags(1).
 */
package app.lottery.ui5

import androidx.compose.runtime.Composer
import app.runtime.RuntimeHelpers
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class LotteryGameCardContent(
    val modifier: Modifier,
    val backgroundColor: Long,
    val gameName: String,
    val amount: String,
    val subtitle: String,
    val isComingSoon: Boolean,
    val isSelected: Boolean,
    val onClick: Function0<Unit>,
    changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(obj: Composer, i: Int) {
        LotteryGameCardLayout(modifier, backgroundColor, gameName, amount, subtitle, isComingSoon, isSelected, onClick, obj, RuntimeHelpers.updateChangedFlags(1))
    }
}
