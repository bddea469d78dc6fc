// Facade: coroutines is an invented package for kotlinx.coroutines' builders and scopes;
// these are the names that have no real class of the same name (the others are imported as the real ones).
@file:Suppress("UNCHECKED_CAST")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * launch$default with the start argument dropped: bit 0 of [mask] leaves the context out
 * (EmptyCoroutineContext), the start is always the default one.
 */
private fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int): Job =
    scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        block = block as suspend CoroutineScope.() -> Unit)

/** BuildersKt: launch and withContext. */
object CoroutineBuildersKt {
    // A null context also falls back to EmptyCoroutineContext here, even when bit 0 of mask is
    // clear, whereas kotlinx.coroutines' launch rejects a null context.
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int): Job =
        launchDefault(scope, context, block, mask)

    /** withContext, called with the caller's continuation; answers COROUTINE_SUSPENDED or the block's result. */
    @JvmStatic
    fun withContext(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>, continuation: Continuation<*>): Any? =
        suspend { withContext(context, block as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** BuildersKt.launch. */
object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope?, context: CoroutineContext?, block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int): Job =
        launchDefault(scope!!, context, block, mask)
}

/** BuildersKt.launch. */
object Launchers {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int): Job =
        launchDefault(scope, context, block, mask)
}

/** CoroutineScopeKt.cancel(scope, cause). */
object ScopeUtils {
    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) = scope.cancel(cause)
}
