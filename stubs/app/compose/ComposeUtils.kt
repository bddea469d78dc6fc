// Facade for runtime functions under the invented name app.compose.ComposeUtils: mutableStateOf
// (stateOf) and updateChangedFlags.
package app.compose

import androidx.compose.runtime.MutableState

object ComposeUtils {
    /** mutableStateOf(value). */
    @JvmStatic
    fun <T> stateOf(value: T): MutableState<T> = f2.b_2.x(value)

    /** updateChangedFlags. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = f2.b_2.E(flags)
}
