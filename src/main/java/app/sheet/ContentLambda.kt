/*
 * Provides the color held in a MutableState as LocalContentColor to a composable slot, and calls
 * that slot with the given padding unchanged.
 */
package app.sheet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color

@Composable
private fun ContentLambda(
    state: MutableState<Color>,
    paddingValues: PaddingValues,
    content: @Composable (PaddingValues) -> Unit
) {
    // Reading the state through the delegate during composition makes a color change recompose
    // this provider.
    val sheetContentColor by state
    CompositionLocalProvider(
        LocalContentColor provides sheetContentColor,
        content = { content(paddingValues) }
    )
}
