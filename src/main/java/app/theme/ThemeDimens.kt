package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The header dimensions that app.ui.compose.DisposableCallback (tag 7) compares against. */
object ThemeDimens {
    /**
     * The header spacing above which the header counts as scrolled. The tree holds no value for it:
     * zero, as ScrollToTopEffect counts any offset above zero as scrolled.
     */
    val scrolledThreshold: Dp = 0.dp
}
