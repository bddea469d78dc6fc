package theme

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Dimensions the screens read in composer form. */
object AppDimens {
    /** The bottom bar's height in dp: a material bottom navigation's 56. */
    @JvmStatic
    fun bottomBarHeight(composer: Composer): Float = 56f

    /** The toolbar's height: a material top app bar's 56 dp. */
    val toolbarHeight: Dp = 56.dp

    /** The status bar's height on this screen: the top of its window inset. */
    @Composable
    @JvmStatic
    fun statusBarHeight(): Dp = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

    /** The height of the separator beside the combination editor's buttons: a button's 40 dp. */
    val separatorHeight: Dp = 40.dp

    /** The space under the combination editor's buttons. */
    val bottomPadding: Dp = 24.dp

    /** The height of the screens' primary buttons (the purchase summary's "continue"): 48 dp. */
    val buttonHeight: Dp = 48.dp

    /** The space a screen keeps free at its bottom for the bottom bar: the bar's height. */
    @Composable
    @JvmStatic
    fun bottomBarPadding(): Dp = bottomBarHeight(androidx.compose.runtime.currentComposer).dp
}
