package app.ui.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.theme.AppColors

/** A card: white by default, corners of 8, no elevation unless given. */
@Composable
fun AppCard(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(8.dp),
    backgroundColor: Color = AppColors.cardBackground,
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    Card(modifier = modifier, shape = shape, backgroundColor = backgroundColor, elevation = elevation, content = content)
}

/** A plain surface in the screen's background colour. */
@Composable
fun AppSurface(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Surface(modifier = modifier, color = AppColors.surface, content = content)
}

/** Told when the soft keyboard shows or hides. */
fun interface KeyboardStateHandler {
    fun onKeyboardVisibilityChanged(visible: Boolean)
}
