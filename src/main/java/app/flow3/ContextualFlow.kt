/*
 * Adapts an upstream flow into a channel-backed flow whose values can be collected under an extra
 * coroutine context. Subclasses supply collectValues, which moves upstream values into a given
 * collector. collectTo runs it through a SendingCollector into a producer scope. For one capacity
 * value, collect first merges the added context into the caller's and tries to avoid the channel:
 * it collects in place when the context is unchanged, or switches context without dispatching when
 * the interceptor matches. Every other case goes through ChannelFlow's channel-based collect.
 */
package app.flow3

import app.sheet.StateFlowCollector
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import app.coroutines2.InterceptorKey
import kotlin.coroutines.intrinsics.CoroutineSingletons
import sm.CopyableCheck
import sm.CoroutineBuildersKt
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import xm.ThreadContexts

abstract class ContextualFlow(
    @JvmField val flow: Flow,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow(context, capacity, onBufferOverflow) {

    /**
     * Returns the suspension marker unchanged so the caller can suspend, and turns any other
     * result into Unit.
     */
    final override fun collectTo(scope: ProducerScope, completion: Continuation): Any? {
        val result = collectValues(SendingCollector(scope), completion)
        if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result
        }
        return Unit.INSTANCE
    }

    final override fun collect(collector: FlowCollector, completion: Continuation): Any? {
        if (this.capacity == -3) {
            val collectContext = completion.getContext()
            val initial = false
            val check = CopyableCheck.INSTANCE
            val addedContext = context
            val newContext: CoroutineContext
            // The fold with CopyableCheck decides how to combine the contexts: a false result
            // means a plain plus is enough, otherwise the merge routine combines them without the
            // flag set.
            if (!(addedContext.fold(initial, check) as Boolean)) {
                newContext = collectContext.plus(addedContext)
            } else {
                newContext = CoroutineBuildersKt.mergeContexts(collectContext, addedContext, false)
            }
            // Nothing changes in the context: collect right here
            if (newContext == collectContext) {
                val result = collectValues(collector, completion)
                if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result
                }
                return Unit.INSTANCE
            }
            val key = InterceptorKey.INSTANCE
            // Same interceptor: switch the context without dispatching
            if (newContext.get(key) == collectContext.get(key)) {
                val emitContext = completion.getContext()
                // A SendingCollector is used as is; any other collector is wrapped in a
                // StateFlowCollector that carries the caller's context for emissions.
                val target: FlowCollector =
                    if (!(collector is SendingCollector)) StateFlowCollector(collector, emitContext) else collector
                // Case 0 of TaskContinuation calls this flow's collectValues on the collector it
                // is started with.
                val block = TaskContinuation(this, null, 0)
                val result = ContextSwitching.withContextUndispatched(
                    newContext,
                    target,
                    ThreadContexts.threadContextElements(newContext),
                    block,
                    completion
                )
                if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result
                }
                return Unit.INSTANCE
            }
        }
        // Reached for other capacities, or when the merged context has a different interceptor, so
        // collection needs a dispatch and goes through the channel.
        val result = super.collect(collector, completion)
        if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result
        }
        return Unit.INSTANCE
    }

    final override fun toString(): String = "$flow -> ${super.toString()}"

    /**
     * Must collect the upstream into collector, returning the suspension marker if it suspends.
     */
    abstract fun collectValues(collector: FlowCollector, completion: Continuation): Any?
}
