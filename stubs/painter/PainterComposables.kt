// Facade for androidx.compose.ui.res.painterResource under the renamer's name PainterComposables.
package painter

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object PainterComposables {
    @JvmStatic
    fun painterResource(id: Int, changed: Int, composer: Composer): Painter = p3.e_2.D(id, changed, composer)
}
