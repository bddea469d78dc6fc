// Facade for androidx.compose.material's colors (lightColors, contentColorFor) and content locals (LocalContentColor, LocalContentAlpha) under the shrinker's package b2.
package b2

import androidx.compose.material.Colors
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.contentColorFor
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import r2.composeCall

/** LocalContentColor. */
object k1_2 {
    @JvmField val a = LocalContentColor
}

/** LocalContentAlpha. */
object i1_2 {
    @JvmField val a = LocalContentAlpha
}

/** The Kotlin side of d1_2 (lightColors and contentColorFor); d1_2 itself is Java, for the published-internal LocalColors. */
object ColorsHelpers {
    /** lightColors(primary, primaryVariant, secondary) with its default mask (bits 0 to 2 for those three). */
    @JvmStatic
    fun lightColors(primary: Long, primaryVariant: Long, secondary: Long, default: Int): Colors {
        val defaults = lightColors()
        return lightColors(
            primary = if (default and 1 != 0) defaults.primary else Color(primary.toULong()),
            primaryVariant = if (default and 2 != 0) defaults.primaryVariant else Color(primaryVariant.toULong()),
            secondary = if (default and 4 != 0) defaults.secondary else Color(secondary.toULong())
        )
    }

    /** contentColorFor(backgroundColor), as the packed value. */
    @JvmStatic
    fun contentColorFor(backgroundColor: Long, composer: Composer): Long =
        composeCall(composer) { contentColorFor(Color(backgroundColor.toULong())).value.toLong() }
}
