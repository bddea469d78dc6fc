// Facade for the runtime's mutableStateOf under the invented name state.SnapshotStates.
package state

import androidx.compose.runtime.MutableState

object SnapshotStates {
    /** mutableStateOf(value). */
    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = f2.b_2.x(value)
}
