// Facade for runtime functions and markers under the invented package app.runtime: Composer.Empty
// (EmptySlot.marker), the frame clock of a coroutine context (Clocks), updateChangedFlags and
// Updater.set (RuntimeHelpers).
package app.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext

object EmptySlot {
    /** Composer.Empty. */
    @JvmField
    val marker: Any = Composer.Empty
}

object Clocks {
    /** The MonotonicFrameClock of a coroutine context. */
    @JvmStatic
    fun frameClockOf(context: CoroutineContext): MonotonicFrameClock = f2.b_2.t(context)
}

object RuntimeHelpers {
    /** updateChangedFlags. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = f2.b_2.E(flags)

    /** Updater.set. */
    @JvmStatic
    fun set(composer: Composer, value: Any?, block: Function2<*, *, *>) = f2.b_2.B(composer, value, block)
}
