/*
 * Packs the arguments of a composable card call into an object that Compose can invoke later as a
 * (Composer, Int) function, then forwards them to one of two card functions. The public
 * constructors fix kind and put their one differing argument into extra: a DisplayFormat for kind
 * 0, a Boolean change callback for kind 1. invoke switches on kind and casts extra back to that
 * type.
 */
package app.lottery

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import f2.updateChangedFlags
import androidx.compose.ui.Modifier
import app.format.DisplayFormat
import app.lottery.ui2.LotteryScreens
import lottery.results.ResultItem

/**
 * The constructor is private so that kind and the runtime type of extra can only be paired through
 * the two constructors below, and the unchecked casts in invoke depend on that pairing.
 */
class ContentCallWrapper private constructor(
    val kind: Int,
    val data: ResultItem,
    val modifier: Modifier,
    val onClick: (() -> Unit)?,
    val title: String,
    val enabled: Boolean,
    val selected: Boolean,
    val checked: Boolean,
    val content: @Composable () -> Unit,
    val flags: Int,
    val mask: Int,
    val extra: Any?
) : (Composer, Int) -> Unit {

    constructor(
        data: ResultItem,
        modifier: Modifier,
        title: String,
        enabled: Boolean,
        selected: Boolean,
        format: DisplayFormat?,
        checked: Boolean,
        onClick: (() -> Unit)?,
        content: @Composable () -> Unit,
        flags: Int,
        mask: Int
    ) : this(0, data, modifier, onClick, title, enabled, selected, checked, content, flags, mask, format)

    constructor(
        data: ResultItem,
        modifier: Modifier,
        onClick: (() -> Unit)?,
        title: String,
        enabled: Boolean,
        selected: Boolean,
        checked: Boolean,
        onChange: ((Boolean) -> Unit)?,
        content: @Composable () -> Unit,
        flags: Int,
        mask: Int
    ) : this(1, data, modifier, onClick, title, enabled, selected, checked, content, flags, mask, onChange)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, n: Int) {
        when (kind) {
            0 -> {
                // The incoming n is ignored. The stored flags, with bit 0 set, go through
                // updateChangedFlags, and mask is passed on unchanged.
                val changed = updateChangedFlags(flags or 0x1)
                ResultCards.showResultCard(
                    data,
                    modifier,
                    title,
                    enabled,
                    selected,
                    extra as DisplayFormat?,
                    checked,
                    onClick,
                    content,
                    composer,
                    changed,
                    mask
                )
            }
            else -> {
                val changed = updateChangedFlags(flags or 0x1)
                // Same forwarding as kind 0, except that the argument order differs: here onClick
                // comes before title.
                LotteryScreens.showPeriodCard(
                    data,
                    modifier,
                    onClick,
                    title,
                    enabled,
                    selected,
                    checked,
                    extra as ((Boolean) -> Unit)?,
                    content,
                    composer,
                    changed,
                    mask
                )
            }
        }
    }
}
