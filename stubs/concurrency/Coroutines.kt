// Facade: concurrency is an invented package for kotlinx.coroutines' builders and scopes,
// called in the continuation-passing form of the shrunk state machines.
@file:Suppress("UNCHECKED_CAST")

package concurrency

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** CoroutineScope. */
typealias Scope = CoroutineScope

/** BuildersKt, DelayKt and CoroutineScopeKt merged. */
object Coroutines {
    /** delay, called with the caller's continuation; answers COROUTINE_SUSPENDED or Unit. */
    @JvmStatic
    fun delay(timeMillis: Long, continuation: Continuation<*>): Any? =
        suspend { delay(timeMillis) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    /** delay(duration), with the caller's continuation; answers COROUTINE_SUSPENDED or Unit. */
    @JvmStatic
    fun delayFor(duration: kotlin.time.Duration, continuation: Continuation<*>): Any? =
        suspend { delay(duration) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    /**
     * launch$default with the start argument dropped: bit 0 of [mask] leaves the context out
     * (EmptyCoroutineContext), the start is always the default one.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int): Job =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            block = block as suspend CoroutineScope.() -> Unit)

    /** coroutineScope, called with the caller's continuation; answers COROUTINE_SUSPENDED or the block's result. */
    @JvmStatic
    fun scope(block: Function2<CoroutineScope, Continuation<Any?>, Any?>, continuation: Continuation<*>): Any? =
        suspend { coroutineScope(block as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
