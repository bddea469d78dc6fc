// Facade for androidx.compose.material.BottomNavigation in composer form under the shrinker's name b2.m0_2.
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package b2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import r2.colorOf
import r2.composeCall

object m0_2 {
    /** BottomNavigation(modifier, backgroundColor, contentColor, elevation, content); the colours packed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, backgroundColor: Long, contentColor: Long, elevation: Float, content: Any, composer: Composer, changed: Int) {
        val block = content as @Composable RowScope.() -> Unit
        composeCall(composer) {
            BottomNavigation(modifier, colorOf(backgroundColor), colorOf(contentColor), Dp(elevation), block)
        }
    }
}
