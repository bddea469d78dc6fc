/*
 * Renders a tooltip popup inside animated visibility content, passing the captured alpha and a
 * dismiss callback built from the state, scope and repository.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import feed.FeedRepository
import kotlinx.coroutines.CoroutineScope
import tooltip.TooltipPopup

class AnimatedVisibilityLambda(
    val state: TooltipLogic,
    val alpha: Float,
    val scope: CoroutineScope,
    val content: FeedRepository,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(
        visibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        // Kind 1 clears the selection with onSelect(-1), dismisses the tooltip, then launches
        // TooltipTask on the repository in scope.
        TooltipPopup.show(
            DispatchLambda(state, scope, content, 1),
            state.onSelect,
            alpha,
            composer, 0)

    }
}
