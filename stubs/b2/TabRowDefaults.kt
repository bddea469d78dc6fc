// Facade for androidx.compose.material's TabRowDefaults under the shrinker's name o6_2 (a: its instance, b: Indicator in composer form).
package b2

import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import r2.composeCall

class o6_2 private constructor() {
    /** TabRowDefaults.Indicator(modifier, height, color) with its default mask (bit 0 modifier, bit 1 height, bit 2 color). */
    fun b(height: Float, changed: Int, default: Int, color: Long, composer: Composer, modifier: Modifier?) {
        composeCall(composer) {
            TabRowDefaults.Indicator(
                modifier = if (default and 1 != 0 || modifier == null) Modifier else modifier,
                height = if (default and 2 != 0) TabRowDefaults.IndicatorHeight else height.dp,
                color = if (default and 4 != 0) androidx.compose.material.LocalContentColor.current else Color(color.toULong())
            )
        }
    }

    companion object {
        /** TabRowDefaults.INSTANCE. */
        @JvmField val a = o6_2()
    }
}
