// Facade for androidx.compose.material.MaterialTheme under the shrinker's name vn.l_2 (h: MaterialTheme in
// composer form). The shrinker merged other helpers into vn.l_2 as well (J, O, N, H at other call sites).
package vn

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import r2.composeCall

object l_2 {
    /** MaterialTheme(colors, typography, shapes, content); default-mask bits 0, 1, 2 take the theme's current values. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(
        colors: Colors?, typography: Typography?, shapes: Shapes?, content: Function2<*, *, *>,
        composer: Composer, changed: Int, default: Int
    ) {
        val block = content as @Composable () -> Unit
        composeCall(composer) {
            // A null colors, typography or shapes takes the theme's current value even when its
            // default bit is clear, whereas the real MaterialTheme takes none of them as null. The
            // changed mask is ignored here.
            MaterialTheme(
                colors = if (default and 1 != 0 || colors == null) MaterialTheme.colors else colors,
                typography = if (default and 2 != 0 || typography == null) MaterialTheme.typography else typography,
                shapes = if (default and 4 != 0 || shapes == null) MaterialTheme.shapes else shapes,
                content = block
            )
        }
    }
}
