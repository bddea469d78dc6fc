/*
 * Turns a stream of blocks into a stream of their results. A producer hands each value to
 * MappingFlow as its collector. The value is run with the shared transform, and whatever the run
 * returns is forwarded to the upstream collector. Both upstream and transform are fixed at
 * construction and reused for every value. Each emit call forwards its own result before it
 * returns, so results reach upstream in the order the blocks arrived.
 */
package app.flow

import app.scope.Scope
import app.scope.SuspendBlock
import kotlinx.coroutines.flow.FlowCollector

/** Collector that invokes each received block with [transform] and passes the
 *  result on to [upstream]. Every stage handles the value the same way. */
class MappingFlow(
    val upstream: FlowCollector<Any?>,
    val transform: Scope,
    val stage: Int,
) : FlowCollector<Any?> {

    /**
     * For an input block b, upstream receives exactly what b.invoke(transform) returned. One input
     * yields one output, and nothing is buffered, dropped or duplicated here.
     */
    override suspend fun emit(value: Any?) {
        // The stage value picks a branch, but every branch does the same three things: cast,
        // invoke and forward. This includes negative stages and stages above 28, which fall to
        // else, so changing stage alters nothing observable.
        when (stage) {
            0 -> {
                // Nothing checks this cast, because the collector accepts Any?. A value that is
                // not a SuspendBlock makes the cast throw, and the exception leaves emit before
                // upstream sees anything.
                val v = value as SuspendBlock
                // The block runs first and its return value is emitted afterwards. If invoke
                // throws, upstream.emit is skipped and the failure propagates to whoever called
                // emit. Example: blocks A, B and C arriving in turn produce three upstream
                // emissions, resultA, resultB and resultC, in that order.
                upstream.emit(v.invoke(transform))
            }
            1 -> {
                val v = value as SuspendBlock
                upstream.emit(v.invoke(transform))
            }
            2 -> {
                val v = value as SuspendBlock
                upstream.emit(v.invoke(transform))
            }
            3 -> {
                val v = value as SuspendBlock
                upstream.emit(v.invoke(transform))
            }
            4 -> {
                val v = value as SuspendBlock
                upstream.emit(v.invoke(transform))
            }
            5 -> {
                val v = value as SuspendBlock
                upstream.emit(v.invoke(transform))
            }
            6 -> {
                val v = value as SuspendBlock
                upstream.emit(v.invoke(transform))
            }
            7 -> {
                val v = value as SuspendBlock
                upstream.emit(v.invoke(transform))
            }
            8 -> {
                val v = value as SuspendBlock
                upstream.emit(v.invoke(transform))
            }
            9 -> {
                val v = value as SuspendBlock
                upstream.emit(v.invoke(transform))
            }
            10 -> {
                val v = value as SuspendBlock
                upstream.emit(v.invoke(transform))
            }
            11 -> {
                val v = value as SuspendBlock
                upstream.emit(v.invoke(transform))
            }
            12 -> {
                val v = value as SuspendBlock
                upstream.emit(v.invoke(transform))
            }
            13 -> {
                val v = value as SuspendBlock
                upstream.emit(v.invoke(transform))
            }
            14 -> {
                val v = value as SuspendBlock
                upstream.emit(v.invoke(transform))
            }
            15 -> {
                val v = value as SuspendBlock
                upstream.emit(v.invoke(transform))
            }
            16 -> {
                val v = value as SuspendBlock
                upstream.emit(v.invoke(transform))
            }
            17 -> {
                val v = value as SuspendBlock
                upstream.emit(v.invoke(transform))
            }
            18 -> {
                val v = value as SuspendBlock
                upstream.emit(v.invoke(transform))
            }
            19 -> {
                val v = value as SuspendBlock
                upstream.emit(v.invoke(transform))
            }
            20 -> {
                val v = value as SuspendBlock
                upstream.emit(v.invoke(transform))
            }
            21 -> {
                val v = value as SuspendBlock
                upstream.emit(v.invoke(transform))
            }
            22 -> {
                val v = value as SuspendBlock
                upstream.emit(v.invoke(transform))
            }
            23 -> {
                val v = value as SuspendBlock
                upstream.emit(v.invoke(transform))
            }
            24 -> {
                val v = value as SuspendBlock
                upstream.emit(v.invoke(transform))
            }
            25 -> {
                val v = value as SuspendBlock
                upstream.emit(v.invoke(transform))
            }
            26 -> {
                val v = value as SuspendBlock
                upstream.emit(v.invoke(transform))
            }
            27 -> {
                val v = value as SuspendBlock
                upstream.emit(v.invoke(transform))
            }
            28 -> {
                val v = value as SuspendBlock
                upstream.emit(v.invoke(transform))
            }
            else -> {
                // Catches any stage outside 0 to 28 and mirrors the numbered branches, so an
                // unlisted stage number behaves exactly like a listed one.
                val v = value as SuspendBlock
                upstream.emit(v.invoke(transform))
            }
        }
    }
}
