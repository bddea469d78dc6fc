package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for ChannelEmitter.emit, separate from the other ChannelEmitter continuations.
 */
public final class NFlowContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChannelEmitter collector;

    public NFlowContinuationB(ChannelEmitter channelEmitter, Continuation continuation) {
        super(continuation);
        this.collector = channelEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves the low bits intact, marking a resumption.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
