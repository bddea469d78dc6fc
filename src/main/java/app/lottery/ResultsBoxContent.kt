/*
 * Renders the results area as a centered box whose content is a pager page lambda, remembered
 * under a fixed key with the composer. The PagerState held in the field named modifier goes to
 * DeepLinkRegistrar.Box, and the remaining fields go to ResultsPagerPage.
 */
package app.lottery

import callbacks.SwitchLambda
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import pager.PagerState
import paging.DeepLinkRegistrar
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import app.scanner.AlignmentDefaults

class ResultsBoxContent(
    val modifier: PagerState,
    val isEnabled: Boolean,
    val items: ArrayList<*>,
    val isLoading: Boolean,
    val titles: List<*>,
    val details: List<*>,
    val onSelect: SwitchLambda,
    val onChange: Function1<*, *>,
    val onDismiss: Function0<*>,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val p1Value = p1 as Composer
        val flags = (p2 as Number).toInt()
        // Skips only when the changed bits masked with 0x51 equal 16 and the composer can skip.
        // For example, 16 skips, while 17 (17 and 0x51 = 17) composes.
        if (flags and 0x51 == 16 && (p1Value as ComposerImpl).canSkip()) {
            (p1Value as ComposerImpl).skipToGroupEnd()
        } else {
            val alignment = AlignmentDefaults.center
            val pagerItems = items
            val pagerLoading = isEnabled
            val pagerTitles = titles
            val pagerDetails = details
            val selectAction = onSelect
            val changeAction = onChange
            val dismissAction = onDismiss
            // Arguments map by position, not name: isEnabled goes to isEnabled, items to
            // pageTitles, isLoading to showTitle, titles to pageItems and details to pageDetails.
            val pagerContent = ResultsPagerPage(pagerLoading, pagerItems, isLoading, pagerTitles, pagerDetails, selectAction, changeAction, dismissAction)
            val pagerBlock = ComposableLambdas.remember(p1Value, -542109626, pagerContent)
            DeepLinkRegistrar.Box(0f, 1572864, 16318, null, null, null, p1Value, null, null, null, modifier, pagerBlock, alignment, null, false)
        }
        return Unit
    }
}
