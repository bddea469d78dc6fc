package app.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Empty vertical space, in the forms the result items call it: dp as a Dp, a Float or an Int. */
@Composable
fun VerticalSpacer(height: Dp) = app.ui.components.VerticalSpacer(height)

@Composable
fun VerticalSpacer(height: Float) = app.ui.components.VerticalSpacer(height.dp)

@Composable
fun VerticalSpacer(height: Int) = app.ui.components.VerticalSpacer(height.dp)
