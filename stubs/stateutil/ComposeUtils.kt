// Facade for the runtime's mutableStateOf under the invented name stateutil.ComposeUtils.
package stateutil

import androidx.compose.runtime.MutableState

object ComposeUtils {
    /** mutableStateOf(value). */
    @JvmStatic
    fun <T> wrapValue(value: T): MutableState<T> = f2.b_2.x(value)
}
