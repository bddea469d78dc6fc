/*
 * Wraps toolbar content in a full-width box whose height has a lower bound taken from the given
 * height.
 */
package app.calvoro.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class ToolbarContent(
    private val height: Dp,
    private val content: @Composable () -> Unit
) {
    /**
     * Full-width box, at least as tall as [height] minus [ToolbarInset].
     */
    @Composable
    operator fun invoke() {
        val heightVal: Dp = height
        // defaultMinSize sets only a minimum: e.g. with height 64.dp the box is at least 64.dp
        // minus ToolbarInset, and taller content still makes it grow.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .defaultMinSize(minHeight = heightVal - ToolbarInset)
        ) {
            content()
        }
    }
}
