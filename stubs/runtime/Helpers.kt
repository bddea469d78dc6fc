// Facade for runtime functions under invented readable names: updateChangedFlags (ChangedFlags),
// Updater.set, the effects, createCompositionCoroutineScope and mutableStateOf (ComposerUtils),
// mutableIntStateOf, derivedStateOf and Updater.set (Snapshots), the frame clock of a context and
// snapshotFlow (Frames).
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

object ChangedFlags {
    /** updateChangedFlags. */
    @JvmStatic
    fun update(flags: Int): Int = f2.b_2.E(flags)
}

object ComposerUtils {
    /** Updater.set. */
    @JvmStatic
    fun applyUpdate(composer: Composer, value: Any?, block: Function2<*, *, *>) = f2.b_2.B(composer, value, block)

    /** LaunchedEffect(key1, block). */
    @JvmStatic
    fun launchedEffect(composer: Composer, key1: Any?, block: Any) = f2.b_2.f(composer, key1, block)

    /** DisposableEffect(key1, effect). */
    @JvmStatic
    fun disposableEffect(key1: Any?, effect: Function1<DisposableEffectScope, Any?>, composer: Composer) =
        f2.b_2.d(key1, effect, composer)

    /** The same, for an effect held as a function of unknown types (a remembered value cast back). */
    @JvmStatic
    @JvmName("disposableEffectOfAny")
    @Suppress("UNCHECKED_CAST")
    fun disposableEffect(key1: Any?, effect: Function1<*, *>, composer: Composer) =
        f2.b_2.d(key1, effect as Function1<DisposableEffectScope, Any?>, composer)

    /** createCompositionCoroutineScope: rememberCoroutineScope's value (the caller remembers it). */
    @JvmStatic
    fun createCompositionScope(composer: Composer): CoroutineScope = f2.b_2.n(composer)

    /** mutableStateOf(value). */
    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = f2.b_2.x(value)
}

object Snapshots {
    /** mutableIntStateOf. */
    @JvmStatic
    fun mutableIntStateOf(value: Int): MutableIntState = androidx.compose.runtime.mutableIntStateOf(value)

    /** derivedStateOf(calculation). */
    @JvmStatic
    fun <T> derivedStateOf(calculation: () -> T): State<T> = f2.b_2.q(calculation)

    /** Updater.set. */
    @JvmStatic
    fun updateNode(composer: Composer, value: Any?, block: Function2<*, *, *>) = f2.b_2.B(composer, value, block)
}

object Frames {
    /** The MonotonicFrameClock of a coroutine context. */
    @JvmStatic
    fun clockOf(context: CoroutineContext): MonotonicFrameClock = f2.b_2.t(context)

    /** snapshotFlow(block). */
    @JvmStatic
    fun <T> snapshotStream(block: () -> T): Flow<T> = f2.b_2.C(block)
}
