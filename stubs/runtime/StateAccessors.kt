// Facade for the JVM accessors of androidx.compose.runtime's state types, as the decompiled code
// calls them (getValue()/setValue(v), setFloatValue(v)): extension functions handing on to the
// Kotlin properties.
package runtime

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** State.getValue(). */
fun <T> State<T>.getValue(): T = value

/** MutableState.setValue(value). */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

/** MutableFloatState.setFloatValue(value). */
fun MutableFloatState.setFloatValue(value: Float) {
    floatValue = value
}
