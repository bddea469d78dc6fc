// Facade: sm is the shrinker's name for kotlinx.coroutines (scope, builders, dispatchers).
@file:Suppress("UNCHECKED_CAST")

package sm

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.withContext

/** CoroutineScope. */
typealias c0_2 = CoroutineScope

/** CoroutineDispatcher. */
typealias y = CoroutineDispatcher

/** ExecutorCoroutineDispatcherImpl: the dispatcher of [executor] (Executor.asCoroutineDispatcher). */
fun z0_2(executor: java.util.concurrent.Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()

/** withContext, from a suspending function. */
suspend fun <T> J(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)

/** The builders and scope functions merged into one class (BuildersKt, DelayKt, CoroutineScopeKt). */
object e0_2 {
    /**
     * launch$default with the start argument dropped: bit 0 of [mask] leaves the context out
     * (EmptyCoroutineContext), the start is always the default one.
     */
    @JvmStatic
    fun A(scope: CoroutineScope, context: CoroutineContext?, block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int): Job =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            block = block as suspend CoroutineScope.() -> Unit)

    /** withContext, called with the caller's continuation; answers COROUTINE_SUSPENDED or the block's result. */
    @JvmStatic
    fun J(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>, continuation: Continuation<*>): Any? =
        suspend { withContext(context, block as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /** MainScope(). */
    @JvmStatic
    fun d(): CoroutineScope = MainScope()

    /** delay, called with the caller's continuation; answers COROUTINE_SUSPENDED or Unit. */
    @JvmStatic
    fun m(timeMillis: Long, continuation: Continuation<*>): Any? =
        suspend { delay(timeMillis) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    /** CoroutineScope.isActive. */
    @JvmStatic
    fun x(scope: CoroutineScope): Boolean = scope.isActive
}

/** Dispatchers: a is Default, b is IO. */
object n0_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}

/** DelayKt, CoroutineScopeKt and CoroutineContextKt under a readable name. */
object CoroutineBuildersKt {
    /** delay, called with the caller's continuation. */
    @JvmStatic
    fun delay(timeMillis: Long, continuation: Continuation<*>): Any? = e0_2.m(timeMillis, continuation)

    /** CoroutineScope.isActive. */
    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive

    /** The context of a flow's collector plus the flow's own context (newCoroutineContext). */
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    @JvmStatic
    fun mergeContexts(collectContext: CoroutineContext, addedContext: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext =
        collectContext.newCoroutineContext(addedContext)
}
