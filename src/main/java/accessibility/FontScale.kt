package accessibility

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity

/** Whether the user's font scale is large (above 1.3), so layouts give the text more room. */
@Composable
fun isLargeFontScale(): Boolean = LocalDensity.current.fontScale > 1.3f
