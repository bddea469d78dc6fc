package app.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import r2.composeCall

/** [VerticalSpacer] in the composer form the result items' lambdas call (height in dp). */
fun VerticalSpacer(height: Int, composer: Composer, changed: Int) =
    composeCall(composer) { app.ui.components.VerticalSpacer(height.dp) }

/** [VerticalSpacer] in the composer form, height in dp as a Float. */
fun VerticalSpacer(height: Float, composer: Composer, changed: Int) =
    composeCall(composer) { app.ui.components.VerticalSpacer(height.dp) }

/** [VerticalSpacer] in the composer form, height as a Dp. */
fun VerticalSpacer(height: Dp, composer: Composer, changed: Int) =
    composeCall(composer) { app.ui.components.VerticalSpacer(height) }
