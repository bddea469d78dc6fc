// Facade for androidx.compose.ui.res.painterResource in composer form under the renamer's name painters.PainterResources.
package painters

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object PainterResources {
    @JvmStatic
    fun painterResource(id: Int, changed: Int, composer: Composer): Painter = p3.PainterResources.load(id, changed, composer)
}
