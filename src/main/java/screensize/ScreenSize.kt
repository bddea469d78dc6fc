package screensize

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration

/** The smallest width, in dp, from which the screens lay out as on a tablet. */
const val LARGE_SCREEN_MIN_WIDTH_DP = 600

/** Whether the device is a large screen (tablet): its smallest width is at least 600 dp. */
@Composable
fun isLargeScreen(): Boolean = LocalConfiguration.current.smallestScreenWidthDp >= LARGE_SCREEN_MIN_WIDTH_DP

/** The same, for composer-form callers. */
fun isLargeScreen(composer: Composer): Boolean =
    composer.consume(LocalConfiguration).smallestScreenWidthDp >= LARGE_SCREEN_MIN_WIDTH_DP
