// Facade for the runtime's mutableStateOf under the invented name state.ComposeUtils.
package state

import androidx.compose.runtime.MutableState

object ComposeUtils {
    /** mutableStateOf(value). */
    @JvmStatic
    fun <T> stateOf(value: T): MutableState<T> = f2.b_2.x(value)
}
