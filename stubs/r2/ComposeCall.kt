// Stand-in helper for the facades of stubs/: runs a library composable for composer-form code, through a composable lambda.
package r2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Calls [block] with the caller's composer: at run time a `@Composable () -> T` is a `(Composer, Int) -> T`.
 * The changed bits are 0, so the lambda's body always runs.
 */
@Suppress("UNCHECKED_CAST")
fun <T> composeCall(composer: Composer, block: @Composable () -> T): T =
    (block as (Composer, Int) -> T).invoke(composer, 0)

/** The TextUnit of a packed value as composer-form code passes it (type in the high 32 bits, float bits below). */
fun textUnitOf(packed: Long): androidx.compose.ui.unit.TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed ushr 32) {
        1L -> androidx.compose.ui.unit.TextUnit(value, androidx.compose.ui.unit.TextUnitType.Sp)
        2L -> androidx.compose.ui.unit.TextUnit(value, androidx.compose.ui.unit.TextUnitType.Em)
        else -> androidx.compose.ui.unit.TextUnit.Unspecified
    }
}

/** The Color of a packed value. */
fun colorOf(packed: Long): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(packed.toULong())
