@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

/**
 * Flow that collects [delegate] through a collector chosen by [switchIndex],
 * or runs a collector block when built from one.
 */
public class FlowOperator private constructor(
  private val switchIndex: Int,
  private val delegate: Any
) : Flow<Any?> {

  /**
   * Always uses index 11, so collect runs block directly instead of wrapping a source. The block is
   * the callers' suspend lambda class or suspend function object: at run time both are a Function2
   * of the collector and the continuation, as the shrunk code hands it in.
   */
  public constructor(block: Any) :
    this(
      switchIndex = 11,
      delegate = block
    )

  /**
   * Only the block form (index 11) is built: the indexes that wrapped a SwitchingFlowCollector
   * belonged to the store-reading chains of app/flow, whose callers now read the store directly.
   */
  override suspend fun collect(collector: FlowCollector<Any?>) {
    when (switchIndex) {
      11 -> {
        val block = delegate as Function2<Any?, Any?, Any?>
        // Emissions from block go through SafeCollector, which uses the collecting coroutine's
        // context.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
          suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(safeCollector, continuation) }
        } finally {
          // The collector's intercepted continuation is released on every exit path
          safeCollector.releaseIntercepted()
        }
      }
      else -> throw IllegalStateException("FlowOperator index $switchIndex")
    }
  }
}
