/*
 * Holds every argument of one BottomSheetContent call so the same call can be repeated later from
 * a Composer. Invoking it passes the captured content lambdas, progress, info, modifier, scaffold
 * state, pinned flag, title, focus requester, color and content lambda to
 * CollapsingToolbarSheetKt.BottomSheetContent, in that order.
 */
package app.calvoro.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import f2.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import kotlin.jvm.internal.Lambda

class ContentWrapperLambda(
    @JvmField val expandedContent: () -> Unit,
    @JvmField val collapsedContent: () -> Unit,
    @JvmField val progress: ToolbarProgress,
    @JvmField val info: ToolbarInfo,
    @JvmField val contentModifier: Modifier,
    @JvmField val scaffoldState: mn.j,
    @JvmField val pinned: Boolean,
    @JvmField val title: String,
    @JvmField val focusRequester: FocusRequester,
    @JvmField val containerColor: Long,
    @JvmField val content: ComposableLambda,
    @JvmField val flags: Int,
    @JvmField val flags1: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    // Restarts the bottom sheet content with the captured arguments
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The incoming changed value is not used; both flag words come from the captured flags and
        // flags1, with the low bit of flags set before updateChangedFlags runs.
        val changedFlags = updateChangedFlags(flags or 1)
        val changedFlags1 = updateChangedFlags(flags1)
        CollapsingToolbarSheetKt.BottomSheetContent(
            expandedContent,
            collapsedContent,
            progress,
            info,
            contentModifier,
            scaffoldState,
            pinned,
            title,
            focusRequester,
            containerColor,
            content,
            composer,
            changedFlags,
            changedFlags1,
        )
    }
}
