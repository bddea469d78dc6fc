// Facade for androidx.compose.runtime under the invented package composeruntime: the Composer
// (ComposerImpl is internal to the runtime: the interface serves) and StateFlow.collectAsState.
package composeruntime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.StateFlow

/** Composer. */
typealias UiComposer = Composer

/** ComposerImpl. */
typealias UiComposerImpl = Composer

object StateFlows {
    /** StateFlow.collectAsState(). */
    @JvmStatic
    fun <T> observe(flow: StateFlow<T>, composer: Composer): State<T> = f2.b_2.m(flow, composer)
}
