package app.calvoro.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import f2.updateChangedFlags
import androidx.compose.ui.focus.FocusRequester
import es.valrelor.juegosonce.mobile.features.calvoro.ui.composables.collapsingToolbar.CollapsingToolbarViewModel
import kotlin.jvm.internal.Lambda

/**
 * Captures every argument of one CollapsingToolbarSheet call, including the view model, enabled
 * flag, bounds, navigation icon, actions and content lambdas, so the same call can be run again
 * from a Composer. Invoking it only makes that call, and the object holds no state beyond these
 * fields.
 */
class ToolbarHostLambda(
    @JvmField val viewModel: CollapsingToolbarViewModel,
    @JvmField val enabled: Boolean,
    @JvmField val scaffoldState: mn.j,
    @JvmField val title: String,
    @JvmField val focusRequester: FocusRequester,
    @JvmField val expandedContent: () -> Unit,
    @JvmField val collapsedContent: () -> Unit,
    @JvmField val info: ToolbarInfo,
    @JvmField val bounds: b2.a4_2,
    @JvmField val navigationIcon: ComposableLambda,
    @JvmField val actions: ComposableLambda,
    @JvmField val containerColor: Long,
    @JvmField val content: ComposableLambda,
    @JvmField val flags: Int,
    @JvmField val flags1: Int,
    @JvmField val defaultFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    // Restarts the sheet composable with the captured arguments
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The incoming changed value is ignored. flags gets its low bit set and, like flags1,
        // passes through updateChangedFlags, while defaultFlags is forwarded unchanged as the last
        // argument.
        val changedFlags = updateChangedFlags(flags or 1)
        val changedFlags1 = updateChangedFlags(flags1)
        CollapsingToolbarSheetKt.CollapsingToolbarSheet(
            viewModel,
            enabled,
            scaffoldState,
            title,
            focusRequester,
            expandedContent,
            collapsedContent,
            info,
            bounds,
            navigationIcon,
            actions,
            containerColor,
            content,
            composer,
            changedFlags,
            changedFlags1,
            defaultFlags,
        )
    }
}
