/*
 * Ties a visibility flag to a composable's lifetime. The flag is set when the effect enters the
 * composition and reset when it leaves.
 */
package state

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

/** The personal area's disposable effect: while the screen is in the composition it is visible; leaving it clears the flag. */
class StateDisposer(
    private val visibleState: MutableState<Any?>,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        visibleState.value = true
        // onDispose also runs before a restart on changed keys, and the restarted effect sets the
        // flag true again.
        return scope.onDispose {
            visibleState.value = false
        }
    }
}
