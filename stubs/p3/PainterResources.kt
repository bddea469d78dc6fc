// Facade for androidx.compose.ui.res.painterResource under the shrinker's package p3.
package p3

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import r2.composeCall

object e_2 {
    /** painterResource(id). */
    @JvmStatic
    fun D(id: Int, changed: Int, composer: Composer): Painter = composeCall(composer) { painterResource(id) }
}

/** painterResource(id) under the renamer's name PainterResources.load. */
object PainterResources {
    @JvmStatic
    fun load(id: Int, changed: Int, composer: Composer): Painter = e_2.D(id, changed, composer)
}

/** painterResource(id) under the renamer's name ImageResources.painter (the random-combination icon). */
object ImageResources {
    @JvmStatic
    fun painter(id: Int, changed: Int, composer: Composer): Painter = e_2.D(id, changed, composer)
}
