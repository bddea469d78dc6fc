// Facade for androidx.compose.material's Card in composer form under the renamer's name common.Cards. The kept
// arguments are the modifier (default-mask bit 0) and the background colour (bit 4), given packed or as a
// Color at different call sites (two overloads); the others take the card's defaults.
package common

import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import r2.colorOf
import r2.composeCall

object Cards {
    @JvmStatic
    fun card(
        modifier: Modifier?, contentColor: Long, borderColor: Long, elevation: Float, backgroundColor: Long,
        flag: Boolean, content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int
    ) = card(modifier, contentColor, borderColor, elevation, colorOf(backgroundColor), flag, content, composer, changed, default)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun card(
        modifier: Modifier?, contentColor: Long, borderColor: Long, elevation: Float, backgroundColor: Color,
        flag: Boolean, content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int
    ) {
        val block = content as @Composable () -> Unit
        composeCall(composer) {
            Card(
                modifier = if (default and 1 != 0 || modifier == null) Modifier else modifier,
                backgroundColor = if (default and 0x10 != 0) MaterialTheme.colors.surface else backgroundColor,
                content = block
            )
        }
    }
}
