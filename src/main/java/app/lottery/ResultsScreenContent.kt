/*
 * Carries the results screen's flags, lists, callbacks, navigator and collapsing state as a
 * composable two-argument function. It forwards all of them to ResultsFeedContent with the
 * composer it is called with.
 */
package app.lottery

import callbacks.SwitchLambda
import kotlin.jvm.internal.Lambda
import androidx.navigation.NavController
import resultsfeed.ResultsFeedContent
import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import app.toolbar.CollapsingState

// The trailing int is accepted but not kept.
class ResultsScreenContent(
    val elevation: Float,
    val enabled: Boolean,
    val visible: Boolean,
    val onSubmit: SwitchLambda,
    val onClick: Function1<*, *>,
    val options: List<*>,
    val expanded: Boolean,
    val onClose: Function0<*>,
    val entries: List<*>,
    val onRefresh: Function1<*, *>,
    val navigator: NavController,
    val state: CollapsingState,
    val loading: Boolean,
    changed: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p0: Any?, p1: Any?): Any? {
        val id = p0 as Composer
        (p1 as Number).toInt()
        // The incoming changed value is discarded, so ResultsFeedContent receives the same flags
        // from updateChangedFlags on every call.
        val i = ComposeUtils.updateChangedFlags(134479873)
        ResultsFeedContent(elevation, enabled, visible, onSubmit, onClick, options, expanded, onClose, entries, onRefresh, navigator, state, loading, id, i)
        return Unit
    }
}
