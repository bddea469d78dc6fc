// Facade for runtime functions under invented readable names in the f2 package: Updater.set
// (updaterSet, ComposeUtils.set), updateChangedFlags, Composer.Empty (ComposeDefaults.EMPTY) and
// the frame clock of a coroutine context (ComposeUtils.frameClock).
package f2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext

/** Updater.set. */
fun updaterSet(composer: Composer, value: Any?, block: Function2<*, *, *>) = b_2.B(composer, value, block)

/** updateChangedFlags. */
fun updateChangedFlags(flags: Int): Int = b_2.E(flags)

object ComposeUtils {
    /** Updater.set. */
    @JvmStatic
    fun set(composer: Composer, value: Any?, block: Function2<*, *, *>) = b_2.B(composer, value, block)

    /** The MonotonicFrameClock of a coroutine context. */
    @JvmStatic
    fun frameClock(context: CoroutineContext): MonotonicFrameClock = b_2.t(context)
}

object ComposeDefaults {
    /** Composer.Empty. */
    @JvmField
    val EMPTY: Any = Composer.Empty
}
