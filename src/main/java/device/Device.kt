package device

import androidx.compose.runtime.Composable
import screensize.isLargeScreen

/** Whether the device lays out as a tablet: its smallest width is a large screen's (screensize.isLargeScreen). */
@Composable
fun isTablet(): Boolean = isLargeScreen()

/** [isTablet] under the name the sheets (tutorial) call it by. */
@Composable
fun isTabletLayout(): Boolean = isTablet()
