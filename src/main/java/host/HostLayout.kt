/*
 * Stacks the host state's content over the regular content in one Box, so the overlay draws last
 * and sits on top.
 */
package host

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/** Lays out the host's content, with the host state's content over it while it is set. */
@Composable
fun HostLayout(
    modifier: Modifier,
    slotState: MutableState<Any?>,
    content: @Composable () -> Unit,
    hostState: ContentHostState,
) {
    Box(modifier) {
        content()
        // This is read through Compose state, so after dispose the overlay disappears on the next
        // recomposition.
        hostState.content?.invoke()
    }
}
