package app.home.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * Content that shows the drawable [iconRes] as an icon described by [text].
 */
internal fun iconOrTextContent(
    iconRes: Int,
    text: String,
): @Composable () -> Unit = {
    Icon(
        painter = painterResource(iconRes),
        contentDescription = text,
        tint = r2.colorOf(y2.r_2.e),
    )
}
