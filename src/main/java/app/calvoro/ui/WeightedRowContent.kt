/*
 * Stacks two parts in a full-size column: the leading content fills the height above, and a
 * toolbar area below holds the trailing content.
 */
package app.calvoro.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class WeightedRowContent(
    private val leadingContent: @Composable ColumnScope.() -> Unit,
    private val weight: Dp,
    private val trailingContent: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // The leading content takes all height left over by the bottom surface.
            Column(
                modifier = Modifier.weight(1f),
            ) {
                leadingContent()
            }
            // A transparent, rectangular surface with zero elevation draws no background or
            // shadow, so the trailing area shows what lies behind it.
            Surface(
                modifier = Modifier.fillMaxWidth(1f),
                shape = RectangleShape,
                color = Color.Transparent,
                elevation = 0.dp,
            ) {
                // The weight field is not a layout weight: it is handed to ToolbarContent as the
                // height its minimum is based on. A new ToolbarContent is made on each
                // recomposition.
                ToolbarContent(weight, trailingContent)()
            }
        }
    }
}
