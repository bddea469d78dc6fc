// Facade for the runtime's merged top-level functions under an invented readable name
// (Updater.set, updateChangedFlags, LaunchedEffect, mutableStateOf, derivedStateOf, the default of
// a CompositionLocal that nothing provides); each hands on to f2.b_2 or the runtime.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

object ComposeUtils {
    /** Updater.set. */
    @JvmStatic
    fun set(composer: Composer, value: Any?, block: Function2<*, *, *>) = f2.b_2.B(composer, value, block)

    /** Updater.set. */
    @JvmStatic
    fun setNodeValue(composer: Composer, value: Any?, block: Function2<*, *, *>) = f2.b_2.B(composer, value, block)

    /** updateChangedFlags. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = f2.b_2.E(flags)

    /** updateChangedFlags. */
    @JvmStatic
    fun keyOf(flags: Int): Int = f2.b_2.E(flags)

    /** LaunchedEffect(key1, block). */
    @JvmStatic
    fun launchEffect(composer: Composer, key1: Any?, block: Any) = f2.b_2.f(composer, key1, block)

    /** mutableStateOf(value). */
    @JvmStatic
    fun <T> asResult(value: T): MutableState<T> = f2.b_2.x(value)

    /** derivedStateOf(calculation). */
    @JvmStatic
    fun <T> derivedState(calculation: () -> T): State<T> = f2.b_2.q(calculation)

    /** CompositionLocal's noLocalProvidedFor (private to the runtime): the same error. */
    @JvmStatic
    fun localNotProvided(name: String): Nothing = error("CompositionLocal $name not present")
}
