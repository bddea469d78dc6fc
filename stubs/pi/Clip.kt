// Facade for androidx.compose.ui.draw.clip under the shrinker's name pi.b_2.z (the class's other members are not served).
package pi

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object b_2 {
    @JvmStatic
    fun z(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
