// Facade for the runtime's top-level functions that the shrinker merged into one class (f2.b_2):
// Updater.set, updateChangedFlags, mutableStateOf, derivedStateOf, snapshotFlow, the effects,
// collectAsState, rememberUpdatedState, CompositionLocalProvider, the frame clock of a context,
// createCompositionCoroutineScope.
// Composables are called with the explicit composer through a composable lambda.
@file:OptIn(ExperimentalComposeApi::class)

package f2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

object b_2 {
    /** Updater.set: writes value into the node through block when inserting or when it changed. */
    @JvmStatic
    fun B(composer: Composer, value: Any?, block: Function2<*, *, *>) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            @Suppress("UNCHECKED_CAST")
            composer.apply(value, block as Function2<Any?, Any?, Unit>)
        }
    }

    /** updateChangedFlags. */
    @JvmStatic
    fun E(flags: Int): Int = RuntimeInternals.updateChangedFlags(flags)

    /** mutableStateOf(value) with the structural equality policy. */
    @JvmStatic
    fun <T> x(value: T): MutableState<T> = mutableStateOf(value)

    /** derivedStateOf(calculation). */
    @JvmStatic
    fun <T> q(calculation: () -> T): State<T> = derivedStateOf(calculation)

    /** derivedStateOf(policy, calculation); the code holds the policy as a z0_2 (Any). */
    @JvmStatic
    fun <T> p(policy: Any, calculation: () -> T): State<T> {
        @Suppress("UNCHECKED_CAST")
        return derivedStateOf(policy as SnapshotMutationPolicy<T>, calculation)
    }

    /** snapshotFlow(block). */
    @JvmStatic
    fun <T> C(block: () -> T): Flow<T> = snapshotFlow(block)

    /** The MonotonicFrameClock of a coroutine context. */
    @JvmStatic
    fun t(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock

    /** createCompositionCoroutineScope: rememberCoroutineScope's value (the caller remembers it). */
    @JvmStatic
    fun n(composer: Composer): CoroutineScope = RuntimeInternals.createCompositionCoroutineScope(composer)

    /** LaunchedEffect(key1, block); block is a suspend (CoroutineScope) -> Unit. */
    @JvmStatic
    fun f(composer: Composer, key1: Any?, block: Any) {
        val effect = suspendBlock(block)
        call(composer) { LaunchedEffect(key1, effect) }
    }

    /** LaunchedEffect(key1, key2, block). */
    @JvmStatic
    fun g(key1: Any?, key2: Any?, block: Any, composer: Composer) {
        val effect = suspendBlock(block)
        call(composer) { LaunchedEffect(key1, key2, effect) }
    }

    /** DisposableEffect(key1, effect). */
    @JvmStatic
    fun d(key1: Any?, effect: Function1<DisposableEffectScope, Any?>, composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        val body = effect as DisposableEffectScope.() -> DisposableEffectResult
        call(composer) { DisposableEffect(key1, body) }
    }

    /** StateFlow.collectAsState(). */
    @JvmStatic
    fun <T> m(flow: StateFlow<T>, composer: Composer): State<T> = call(composer) { flow.collectAsState() }

    /** Flow.collectAsState(initial, context); bit 2 of defaults means the context was not given. */
    @JvmStatic
    fun <T> l(flow: Flow<T>, initial: T, context: CoroutineContext?, composer: Composer, changed: Int, defaults: Int): State<T> {
        // A null context also becomes EmptyCoroutineContext here, even with bit 2 clear, whereas
        // collectAsState takes only a non-null context.
        val ctx = if ((defaults and 2) != 0 || context == null) EmptyCoroutineContext else context
        return call(composer) { flow.collectAsState(initial, ctx) }
    }

    /** rememberUpdatedState(value). */
    @JvmStatic
    fun <T> A(value: T, composer: Composer): State<T> = call(composer) { rememberUpdatedState(value) }

    /** CompositionLocalProvider(value, content). */
    @JvmStatic
    fun a(value: ProvidedValue<*>, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
        val body = composable(content)
        call(composer) { CompositionLocalProvider(value, body) }
    }

    /** CompositionLocalProvider(values, content). */
    @JvmStatic
    fun b(values: Array<out ProvidedValue<*>>, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
        val body = composable(content)
        call(composer) { CompositionLocalProvider(*values, content = body) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun suspendBlock(block: Any): suspend CoroutineScope.() -> Unit =
        block as suspend CoroutineScope.() -> Unit

    @Suppress("UNCHECKED_CAST")
    private fun composable(content: Function2<Composer, Int, Any?>): @Composable () -> Unit =
        content as @Composable () -> Unit

    /**
     * Every body runs with changed flags 0, so the changed arguments of the callers above are
     * dropped; compiled Compose calls pass their flags on, and with 0 each parameter is compared
     * again before skipping.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <R> call(composer: Composer, body: @Composable () -> R): R =
        (body as Function2<Composer, Int, R>).invoke(composer, 0)
}
