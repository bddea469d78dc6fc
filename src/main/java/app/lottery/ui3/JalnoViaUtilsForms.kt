/*
 * Adapts two composer-form entry points to this package's composables. labelValueItem reads its
 * default mask to set DetailRow's bold and divider flags. SearchField turns its Long colours into
 * Colors with colorOf before drawing PageIndicator.
 */
package app.lottery.ui3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import r2.colorOf
import r2.composeCall

/*
 * JalnoViaUtils' members in the composer form that their restart lambdas (app/lottery/ItemCallWrapper,
 * app/lottery/ui/DrawButtonContent) call, handing on to this package's plain composables.
 */

/**
 * A title and its value on one row ([DetailRow]): default-mask bits 2 and 3 leave [bold] and
 * [showDivider] at DetailRow's defaults.
 */
fun JalnoViaUtils.labelValueItem(
    label: String,
    value: String,
    bold: Boolean,
    showDivider: Boolean,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    default: Int
) {
    composeCall(composer) {
        // A set bit 0x4 or 0x8 passes false for bold or showDivider; for example, default = 0xC
        // draws a plain row with no divider whatever was passed.
        DetailRow(
            label,
            value,
            if (default and 0x4 != 0) false else bold,
            if (default and 0x8 != 0) false else showDivider
        )
    }
}

/**
 * The pager's dots with packed colours ([PageIndicator]), under the name DrawButtonContent calls:
 * the same arguments as CaptchaScreenUi.showTintedContent's dots (page count, selected page, active
 * and inactive colour).
 */
fun JalnoViaUtils.SearchField(
    modifier: Modifier,
    pageCount: Int,
    selectedPage: Int,
    activeColor: Long,
    inactiveColor: Long,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int
) {
    // PageIndicator takes the selected page before the page count, the reverse of this function's
    // own parameter order.
    composeCall(composer) { PageIndicator(modifier, selectedPage, pageCount, colorOf(activeColor), colorOf(inactiveColor)) }
}
