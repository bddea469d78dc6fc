/*
 * Wraps a back arrow icon in an icon button that calls onClickBack when tapped. By default the
 * arrow gets a Spanish description and a theme color.
 */
package app.home.ui

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

val BackButtonPadding = 17.dp

/**
 * Back button; [text] describes it and [color] tints its icon.
 */
@Composable
fun BackTopBar(
    modifier: Modifier,
    color: Color = r2.colorOf(y2.r_2.i),
    text: String = "Ir hacia atrás",
    onClickBack: () -> Unit
) {
    IconButton(
        onClick = onClickBack,
        modifier = modifier,
    ) {
        BackArrowIcon(text, color)
    }
}
