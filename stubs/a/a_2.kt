// Facade for the text-unit and font helpers the shrinker merged into a.a_2: v0 the sp extension (a packed
// TextUnit, as composer-form code passes it), J Font(resId, weight) in its default-mask form, W a float state's
// value set (the recharge amount chips' pick, AmountSelectAction).
package a

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * J takes no style or loading strategy, so its fonts always keep Font's defaults for both
 * (FontStyle.Normal and the default loading strategy).
 */
object a_2 {
    /** value.sp, packed (TextUnit's raw value). */
    @JvmStatic
    fun v0(value: Int): Long = value.sp.packedValue()

    /** Font(resId, weight); default-mask bit 1 leaves the weight Normal (bits 2, 3: style and loading strategy, defaults). */
    @JvmStatic
    fun J(resId: Int, weight: FontWeight?, default: Int): Font =
        Font(resId, if (default and 2 != 0 || weight == null) FontWeight.Normal else weight)

    /** state.floatValue = value (AmountSelectAction: the chip's amount, 3, 5 or 10). */
    @JvmStatic
    fun W(state: androidx.compose.runtime.MutableFloatState, value: Float) {
        state.floatValue = value
    }
}

/** TextUnit's packed value (its only field, which the value class does not expose). */
internal fun TextUnit.packedValue(): Long =
    (if (type == androidx.compose.ui.unit.TextUnitType.Sp) 1L shl 32 else if (type == androidx.compose.ui.unit.TextUnitType.Em) 2L shl 32 else 0L) or
        (value.toRawBits().toLong() and 0xFFFFFFFFL)
