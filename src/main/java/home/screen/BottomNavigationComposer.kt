package home.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import r2.colorOf
import r2.composeCall

/**
 * [ItemBackground] for composer-form callers: the colours packed, the content a composable lambda of
 * the animation progress.
 */
@Suppress("UNCHECKED_CAST")
fun itemBackground(activeColor: Long, inactiveColor: Long, selected: Boolean, content: Any, composer: Composer, changed: Int) {
    val block = content as @Composable (Float) -> Unit
    composeCall(composer) { ItemBackground(colorOf(activeColor), colorOf(inactiveColor), selected, block) }
}
