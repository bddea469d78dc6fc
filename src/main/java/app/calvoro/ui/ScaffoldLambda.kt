/*
 * Forwards a scope value plus the captured scaffold state, content lambdas, progress, info, title,
 * focus requester and color to CollapsingToolbarSheetKt.SheetLayout.
 */
package app.calvoro.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester
import kotlin.jvm.internal.Lambda

class ScaffoldLambda(
    @JvmField val scaffoldState: mn.j,
    @JvmField val expandedContent: () -> Unit,
    @JvmField val collapsedContent: () -> Unit,
    @JvmField val progress: ToolbarProgress,
    @JvmField val info: ToolbarInfo,
    @JvmField val title: String,
    @JvmField val focusRequester: FocusRequester,
    @JvmField val containerColor: Long,
) : Lambda<Unit>(3), (mn.k_2, Composer, Int) -> Unit {
    override fun invoke(
        scope: mn.k_2,
        composer: Composer,
        changed: Int,
    ) {
        // The changed argument is ignored, and the constant 8 is passed as SheetLayout's flag word
        // on every invocation.
        CollapsingToolbarSheetKt.SheetLayout(
            scope,
            scaffoldState,
            expandedContent,
            collapsedContent,
            progress,
            info,
            title,
            focusRequester,
            containerColor,
            composer,
            8,
        )
    }
}
