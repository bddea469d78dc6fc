@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlin.coroutines.coroutineContext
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
   * Builds a flow whose collection goes through the wrapper picked by switchIndex; indexes 0 to 10
   * need source to be a SwitchingFlowCollector, other non-11 values need a FlowOperator.
   */
  public constructor(source: Flow<*>, switchIndex: Int) :
    this(
      switchIndex = switchIndex,
      delegate = source
    )

  /**
   * Always uses index 11, so collect runs block directly instead of wrapping a source.
   */
  public constructor(block: suspend FlowCollector<Any?>.() -> Unit) :
    this(
      switchIndex = 11,
      delegate = block
    )

  /**
   * A mismatched constructor and index fails with ClassCastException on collect, not on
   * construction.
   */
  override suspend fun collect(collector: FlowCollector<Any?>) {
    when (switchIndex) {
      0 -> {
        val flows = delegate as SwitchingFlowCollector
        val wrapper = ChannelEmitter(collector, 1)
        flows.collect(wrapper)
      }
      1 -> {
        val flows = delegate as SwitchingFlowCollector
        val wrapper = ChannelEmitter(collector, 2)
        flows.collect(wrapper)
      }
      2 -> {
        val flows = delegate as SwitchingFlowCollector
        val wrapper = ChannelEmitter(collector, 3)
        flows.collect(wrapper)
      }
      3 -> {
        val flows = delegate as SwitchingFlowCollector
        // Index 3 is the only case that maps through AppConfigMappingCollector instead of a
        // ChannelEmitter.
        val wrapper = AppConfigMappingCollector(collector, 23)
        flows.collect(wrapper)
      }
      4 -> {
        val flows = delegate as SwitchingFlowCollector
        val wrapper = ChannelEmitter(collector, 5)
        flows.collect(wrapper)
      }
      5 -> {
        val flows = delegate as SwitchingFlowCollector
        val wrapper = ChannelEmitter(collector, 6)
        flows.collect(wrapper)
      }
      6 -> {
        val flows = delegate as SwitchingFlowCollector
        val wrapper = ChannelEmitter(collector, 7)
        flows.collect(wrapper)
      }
      7 -> {
        val flows = delegate as SwitchingFlowCollector
        // Index 7 passes 4 to ChannelEmitter, so the index and the emitter number differ here,
        // unlike in the neighbouring cases.
        val wrapper = ChannelEmitter(collector, 4)
        flows.collect(wrapper)
      }
      8 -> {
        val flows = delegate as SwitchingFlowCollector
        val wrapper = ChannelEmitter(collector, 8)
        flows.collect(wrapper)
      }
      9 -> {
        val flows = delegate as SwitchingFlowCollector
        val wrapper = ChannelEmitter(collector, 9)
        flows.collect(wrapper)
      }
      10 -> {
        val flows = delegate as SwitchingFlowCollector
        val wrapper = ChannelEmitter(collector, 10)
        flows.collect(wrapper)
      }
      11 -> {
        val block = delegate as suspend FlowCollector<Any?>.() -> Unit
        // Emissions from block go through SafeCollector, which uses the collecting coroutine's
        // context.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
          block.invoke(safeCollector)
        } finally {
          // The collector's intercepted continuation is released on every exit path
          safeCollector.releaseIntercepted()
        }
      }
      else -> {
        // Any index other than 0 to 11 treats the source as another FlowOperator and wraps its
        // output with emitter number 15.
        val flow = delegate as FlowOperator
        val wrapper = ChannelEmitter(collector, 15)
        flow.collect(wrapper)
      }
    }
  }
}
