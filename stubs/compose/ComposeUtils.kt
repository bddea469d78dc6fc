// Facade for the runtime's mutableStateOf under the invented name compose.ComposeUtils.
package compose

import androidx.compose.runtime.MutableState

object ComposeUtils {
    /** mutableStateOf(value). */
    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = f2.b_2.x(value)
}
